/*
 * Callbacks for the play screen, built on WallPagerData. Like, like-status and update-remark
 * return a BaseBean of LikeBean. Both queries return WallPagerData. Delete and remarked return a
 * raw BaseBean.
 */
package com.dornera.relax.others.mvpview.mvpInterface.show;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;

import java.io.File;

/**
 * Description : 关于壁纸的接口
 */
public interface PlayInterface {

    interface onLikeOnFinished {
        void likeSuccess(BaseBean<LikeBean> data);

        void likeFailed(String error);
    }

    interface onGetLikeStatus {
        void getLikeStatusSuccess(BaseBean<LikeBean> data);

        void getLikeStatusFailed(String error);
    }

    /**
     * Both this query and the liked query below return WallPagerData, so one handler can serve
     * both if it routes the results correctly.
     */
    interface queryWallPaper {
        void queryWallPaperSuccess(BaseBean<WallPagerData> data);

        void queryWallPaperFailed(String error);
    }

    interface queryLikeWallPaper {
        void queryLikeWallPaperSuccess(BaseBean<WallPagerData> data);

        void queryLikeWallPaperFailed(String error);
    }

    /**
     * The success callback returns the file and type. onLoadProgress reports an int progress.
     */
    interface downLoadFinished {
        void downLoadSuccess(File file, String type);

        void downLoadFailed(String error);

        void onLoadProgress(int progress);
    }

    interface deleteWallpaper {
        void onDeleteWallpaperSuccess(BaseBean data);
        void onDeleteWallpaperFailed(String error);
    }

    /**
     * The remarked and onUpdateRemark listeners differ only in payload: a raw BaseBean here, a
     * LikeBean-typed one below.
     */
    interface remarked {

        void onRemarkedSuccess(BaseBean data);

        void onRemarkedFailed(String error);
    }

    interface onUpdateRemark {

        /**
         * This is the only remark callback on this screen with a typed payload.
         */
        void onUpdateRemarkSuccess(BaseBean<LikeBean> data);

        void onUpdateRemarkFailed(String error);
    }
}
