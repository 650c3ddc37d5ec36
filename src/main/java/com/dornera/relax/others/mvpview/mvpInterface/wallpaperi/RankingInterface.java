/*
 * Declares a nested listener whose two methods receive either a BaseBean wrapping WallPagerData or
 * an error string once a wallpaper query ends.
 */
package com.dornera.relax.others.mvpview.mvpInterface.wallpaperi;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;

public interface RankingInterface {
    //数据请求回调
    interface onQueryWallPagerFinishedListener {
        void QueryWallPagerSuccess(BaseBean<WallPagerData> data);

        void QueryWallPagerFailed(String error);
    }
}
