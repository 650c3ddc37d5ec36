/*
 * Declares a nested listener whose two methods receive either a BaseBean wrapping
 * WallPaperImageData or an error string when an HD wallpaper query ends.
 */
package com.dornera.relax.others.mvpview.mvpInterface.wallpaperi;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;

public interface WallpaperHdInterface {
    //数据请求回调
    interface onQueryWallPagerHdFinishedListener {
        void QueryWallPagerHdSuccess(BaseBean<WallPaperImageData> data);

        void QueryWallPagerHdFailed(String error);
    }
}
