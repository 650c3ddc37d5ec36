package com.dornera.relax.others.mvpview.mvpview.show;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.bean.wallpaper.WallPaperParallaxData;
import com.dornera.relax.others.mvp.mvpbase.BaseMvpView;

import java.io.File;

public interface ThreeDMvpView extends BaseMvpView {

    /**
     * Success gives the file plus the type and the user uuid, where ImageShowMvpView gives the type alone.
     */
    void downLoadSuccess(File file, String type, String userUuid);

    void downLoadFailed(String msg);

    void onLoadProgress(int progress);

    void queryWallPaperLiveSuccess(BaseBean<WallPaperParallaxData> baseBean);

    void queryWallPaperLiveFailed(String msg);

    void LikeSuccess(BaseBean<LikeBean> likeBean);

    void LikeFailed(String msg);

    /**
     * Like status has no failure callback here.
     */
    void getLikeStatusSuccess(BaseBean<LikeBean> likeBean);
}
