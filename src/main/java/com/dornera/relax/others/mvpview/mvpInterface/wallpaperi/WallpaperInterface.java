/*
 * Declares a nested listener with the same two signatures as RankingInterface: a BaseBean wrapping
 * WallPagerData on success, or an error string.
 */
package com.dornera.relax.others.mvpview.mvpInterface.wallpaperi;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;

public interface WallpaperInterface {
    //数据请求回调
    interface onQueryWallPagerFinishedListener {
        void QueryWallPagerSuccess(BaseBean<WallPagerData> data);

        void QueryWallPagerFailed(String error);
    }
}
