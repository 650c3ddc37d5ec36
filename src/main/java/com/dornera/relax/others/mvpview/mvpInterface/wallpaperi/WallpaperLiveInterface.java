/*
 * Declares a nested listener whose two methods receive either a BaseBean wrapping
 * WallPaperParallaxData or an error string, separating parallax results from the WallPagerData
 * listeners.
 */
package com.dornera.relax.others.mvpview.mvpInterface.wallpaperi;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPaperParallaxData;

public interface WallpaperLiveInterface {
    //数据请求回调
    interface onQueryWallPagerLiveFinishedListener {
        void QueryWallPagerLiveSuccess(BaseBean<WallPaperParallaxData> data);

        void QueryWallPagerLiveFailed(String error);
    }
}
