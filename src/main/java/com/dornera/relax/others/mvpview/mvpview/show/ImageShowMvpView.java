/*
 * Callbacks for a wallpaper detail screen: HD data query, file download with progress, liking,
 * remarks, deletion and like-status lookup. Most actions pair a success with a message-carrying
 * failure; like status has only a success callback.
 */
package com.dornera.relax.others.mvpview.mvpview.show;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.others.mvp.mvpbase.BaseMvpView;

import java.io.File;

/**
 * 管理壁纸
 *
 */

public interface ImageShowMvpView extends BaseMvpView {
    void queryWallPaperHdSuccess(BaseBean<WallPaperImageData> wallPaperDataBaseBean);

    void queryWallPaperHdFailed(String msg);

    /**
     * The file arrives with the download type it was asked for.
     */
    void downLoadSuccess(File file, String type);

    void downLoadFailed(String msg);

    void onLoadProgress(int progress);

    void LikeSuccess(BaseBean<LikeBean> likeBean);

    void LikeFailed(String msg);

    /**
     * Remark and delete report both outcomes as plain strings, with no data bean.
     */
    void remarkSuccess(String msg);

    void remarkFailed(String msg);

    void deleteSuccess(String msg);

    void deleteFailed(String msg);

    void getLikeStatusSuccess(BaseBean<LikeBean> likeBean);
}
