/*
 * Callbacks for the image viewer screen. Like and like-status return a BaseBean of LikeBean. Both
 * wallpaper queries return WallPaperImageData. Delete and remark update return a raw BaseBean with
 * no typed payload. The download listener reports int progress as well as its final result.
 */
package com.dornera.relax.others.mvpview.mvpInterface.show;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;

import java.io.File;

public interface ImageShowInterface {

    interface onLikeOnFinished {
        void likeSuccess(BaseBean<LikeBean> data);

        void likeFailed(String error);
    }

    interface onGetLikeStatus {
        void getLikeStatusSuccess(BaseBean<LikeBean> data);

        void getLikeStatusFailed(String error);
    }

    interface queryWallPaperHd {
        void queryWallPaperHdSuccess(BaseBean<WallPaperImageData> data);

        void queryWallPaperHdFailed(String error);
    }

    interface queryLikeWallPaper {
        void queryLikeWallPaperSuccess(BaseBean<WallPaperImageData> data);

        void queryLikeWallPaperFailed(String error);
    }

    interface downLoadFinished {
        void downLoadSuccess(File file, String type);

        void downLoadFailed(String error);

        /**
         * Progress calls arrive separately from the final success or failure call.
         */
        void onLoadProgress(int progress);
    }

    interface deleteWallHd {
        /**
         * A raw BaseBean, so the implementer must not rely on a typed data field.
         */
        void deleteWallHdSuccess(BaseBean data);

        void deleteWallHdFailed(String error);
    }

    interface onUpdateRemark {
        void updateRemarkSuccess(BaseBean data);

        void updateRemarkFailed(String error);
    }
}
