/*
 * Fetches one user's liked wallpapers in three result shapes, WallPagerData, WallPaperImageData
 * and WallPaperParallaxData. Each request is keyed by userId, with page and size passed through
 * unchanged. Each method hands its request to RetrofitRequest. The callback forwards success to
 * the matching CollectInterface listener and folds both failure paths into that listener's failed
 * method as a string. No state is kept between calls, and nothing here checks that userId is
 * non-null or that page and size are in range.
 */
package com.dornera.relax.others.mvpview.mvpModel.commonModel;

import android.content.Context;

import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.bean.wallpaper.WallPaperParallaxData;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.mvpview.mvpInterface.commoni.CollectInterface;
import com.dornera.relax.others.net.IResponseCallBack;

public class CollectModel {

    /**
     * Calls the same RetrofitRequest method that LikeModel.getLikeWallPaper uses, with the same
     * arguments. Only the listener that receives the WallPagerData result differs.
     */
    public void getLiveLikeWallPaper(Context context, String userId, int page, int size, CollectInterface.onLiveLikeFinishedListener listener) {
        RetrofitRequest.getLikeWallPaperApi(context, userId, page, size, new IResponseCallBack<BaseBean<WallPagerData>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPagerData> baseBean) {
                listener.liveLikeFinishedSuccess(baseBean);
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.liveLikeFinishedFailed(error);
            }

            @Override
            public void onFailServer(BaseBean bean) {
                listener.liveLikeFinishedFailed(bean.getMessage());
            }

        });
    }

    /**
     * The HD variant uses a separate request method, and its result is parsed as
     * WallPaperImageData rather than WallPagerData.
     */
    public void getHdLikeWallPaper(Context context, String userId, int page, int size, CollectInterface.onHdLikeFinishedListener listener) {
        RetrofitRequest.getHdLikeWallPaperApi(context, userId, page, size, new IResponseCallBack<BaseBean<WallPaperImageData>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPaperImageData> baseBean) {
                listener.hdLikeFinishedSuccess(baseBean);
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.hdLikeFinishedFailed(error);
            }

            @Override
            public void onFailServer(BaseBean bean) {
                listener.hdLikeFinishedFailed(bean.getMessage());
            }

        });
    }

    /**
     * Parallax-typed results go to the four-D listener. A server failure arrives as a bean but is
     * reduced to its message, matching the string from a transport failure.
     */
    public void getFourDLikeWallPaper(Context context, String userId, int page, int size, CollectInterface.onFourDLikeFinishedListener listener) {
        RetrofitRequest.getFourDLikeWallPaperApi(context, userId, page, size, new IResponseCallBack<BaseBean<WallPaperParallaxData>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPaperParallaxData> baseBean) {
                listener.fourDLikeFinishedSuccess(baseBean);
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.fourDLikeFinishedFailed(error);
            }

            @Override
            public void onFailServer(BaseBean bean) {
                listener.fourDLikeFinishedFailed(bean.getMessage());
            }

        });
    }
}
