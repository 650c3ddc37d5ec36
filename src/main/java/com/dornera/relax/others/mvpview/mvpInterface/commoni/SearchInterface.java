/*
 * Search-page callbacks with the same three shapes as CollectInterface: parallax, image and
 * WallPagerData results inside a BaseBean, with each failure as a String.
 */
package com.dornera.relax.others.mvpview.mvpInterface.commoni;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.bean.wallpaper.WallPaperParallaxData;

/**
 * Description : 点赞后实体类返回给接口
 */
public interface SearchInterface {

    /**
     * These names match CollectInterface's listeners, so an implementer must import the right
     * outer interface.
     */
    interface onFourDLikeFinishedListener {
        void fourDLikeFinishedSuccess(BaseBean<WallPaperParallaxData> data);

        void fourDLikeFinishedFailed(String error);
    }

    interface onHdLikeFinishedListener {
        void hdLikeFinishedSuccess(BaseBean<WallPaperImageData> data);

        void hdLikeFinishedFailed(String error);
    }

    interface onLiveLikeFinishedListener {
        void liveLikeFinishedSuccess(BaseBean<WallPagerData> data);

        void liveLikeFinishedFailed(String error);
    }
}
