/*
 * Runs keyword searches for wallpapers in three result shapes and forwards each outcome to the
 * matching SearchInterface listener. Each method passes keyworld, page and size unchanged to a
 * search request in RetrofitRequest. Its callback sends the whole BaseBean to the success method
 * and turns either failure kind into a string for the failed method. The class holds no state, so
 * searches with different keywords or pages do not affect one another.
 */
package com.dornera.relax.others.mvpview.mvpModel.commonModel;

import android.content.Context;

import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.bean.wallpaper.WallPaperParallaxData;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.mvpview.mvpInterface.commoni.SearchInterface;
import com.dornera.relax.others.net.IResponseCallBack;

public class SearchModel {

    /**
     * Despite its name, this sends keyworld to getWallPaperBySearch and delivers WallPagerData. No
     * keyword is trimmed or checked, so an empty or null keyworld goes to the request as is.
     */
    public void getLiveLikeWallPaper(Context context, String keyworld, int page, int size, SearchInterface.onLiveLikeFinishedListener listener) {
        RetrofitRequest.getWallPaperBySearch(context, keyworld, page, size, new IResponseCallBack<BaseBean<WallPagerData>>() {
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
     * The HD search goes through getWallHdPaperBySearch, and its result is parsed as
     * WallPaperImageData.
     */
    public void getHdLikeWallPaper(Context context, String keyworld, int page, int size, SearchInterface.onHdLikeFinishedListener listener) {
        RetrofitRequest.getWallHdPaperBySearch(context, keyworld, page, size, new IResponseCallBack<BaseBean<WallPaperImageData>>() {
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
     * The four-D listener is fed by getWallLivePaperBySearch, whose result is parsed as
     * WallPaperParallaxData. The search method's name and the listener's name do not match.
     */
    public void getFourDLikeWallPaper(Context context, String keyworld, int page, int size, SearchInterface.onFourDLikeFinishedListener listener) {
        RetrofitRequest.getWallLivePaperBySearch(context, keyworld, page, size, new IResponseCallBack<BaseBean<WallPaperParallaxData>>() {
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
                // A server-side failure bean is reduced to its message here, the same as on the
                // transport-failure path above.
                listener.fourDLikeFinishedFailed(bean.getMessage());
            }
        });
    }
}
