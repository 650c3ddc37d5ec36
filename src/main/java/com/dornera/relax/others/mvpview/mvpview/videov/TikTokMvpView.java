/*
 * View callbacks through which a presenter reports results for wallpaper queries, like status and
 * like requests, remarks, file downloads with progress, and wallpaper deletion. Success callbacks
 * receive the response bean, file or message; failure callbacks receive a message string.
 */
package com.dornera.relax.others.mvpview.mvpview.videov;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.others.mvp.mvpbase.BaseMvpView;

import java.io.File;

public interface TikTokMvpView extends BaseMvpView{
    void queryWallPaperSuccess(BaseBean<WallPagerData> bean);
    void queryWallPaperFailed(String msg);

    void getLikeStatusSuccess(BaseBean<LikeBean> bean);

    void LikeSuccess(BaseBean<LikeBean> bean);
    void LikeFailed(String msg);

    void remarkSuccess(String msg);
    void remarkFailed(String msg);

    void onLoadProgress(int progress);
    void downLoadSuccess(File file,String type);
    void downLoadFailed(String msg);

    void deleteWallSuccess(String msg);
    void deleteWallFailed(String msg);
}
