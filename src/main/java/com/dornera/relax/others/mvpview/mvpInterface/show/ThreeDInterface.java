/*
 * Callbacks for the parallax wallpaper screen. Like and like-status return a BaseBean of LikeBean,
 * both wallpaper queries return WallPaperParallaxData, and a download listener completes the set.
 * Unlike the image and play screens, it declares no delete or remark listeners.
 */
package com.dornera.relax.others.mvpview.mvpInterface.show;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.bean.wallpaper.WallPaperParallaxData;

import java.io.File;

public interface ThreeDInterface {

    interface onLikeOnFinished {
        void likeSuccess(BaseBean<LikeBean> data);

        void likeFailed(String error);
    }

    interface onGetLikeStatus {
        void getLikeStatusSuccess(BaseBean<LikeBean> data);

        void getLikeStatusFailed(String error);
    }

    /**
     * The live query and the liked query share the WallPaperParallaxData payload type.
     */
    interface queryWallPaperLive {
        void queryWallPaperLiveSuccess(BaseBean<WallPaperParallaxData> data);

        void queryWallPaperLiveFailed(String error);
    }


    interface queryLikeWallPaper {
        void queryLikeWallPaperSuccess(BaseBean<WallPaperParallaxData> data);

        void queryLikeWallPaperFailed(String error);
    }


    /**
     * Same shape as the download listeners in the other show interfaces, with file, type and
     * int progress.
     */
    interface downLoadFinished{
        void downLoadSuccess(File file, String type);

        void downLoadFailed(String error);

        void onLoadProgress(int progress);
    }
}
