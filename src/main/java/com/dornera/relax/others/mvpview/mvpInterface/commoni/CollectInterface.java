/*
 * Collection-page callbacks, with one listener per wallpaper kind. The four-D listener receives
 * parallax data, Hd receives image data and live receives WallPagerData, each wrapped in a
 * BaseBean. Every failure passes only a String.
 */
package com.dornera.relax.others.mvpview.mvpInterface.commoni;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.bean.wallpaper.WallPaperParallaxData;

/**
 * Description : 收藏页面接口
 */
public interface CollectInterface {

    interface onFourDLikeFinishedListener {
        void fourDLikeFinishedSuccess(BaseBean<WallPaperParallaxData> data);

        void fourDLikeFinishedFailed(String error);
    }

    interface onHdLikeFinishedListener {
        void hdLikeFinishedSuccess(BaseBean<WallPaperImageData> data);

        void hdLikeFinishedFailed(String error);
    }

    /**
     * SearchInterface declares the same three listener shapes under the same names.
     */
    interface onLiveLikeFinishedListener {
        void liveLikeFinishedSuccess(BaseBean<WallPagerData> data);

        void liveLikeFinishedFailed(String error);
    }
}
