/*
 * Loads a page of one user's liked wallpapers as WallPagerData and forwards the outcome to a
 * LikeInterface listener. Success passes the whole BaseBean through, and both failure kinds become
 * a single error string.
 */
package com.dornera.relax.others.mvpview.mvpModel.commonModel;

import android.content.Context;

import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.mvpview.mvpInterface.commoni.LikeInterface;
import com.dornera.relax.others.net.IResponseCallBack;

public class LikeModel {

    /**
     * userId, page and size go to the request unchanged. The same RetrofitRequest method also
     * backs CollectModel.getLiveLikeWallPaper.
     */
    public void getLikeWallPaper(Context context, String userId, int page, int size, LikeInterface.onLikeFinishedListener listener) {
        RetrofitRequest.getLikeWallPaperApi(context, userId, page, size, new IResponseCallBack<BaseBean<WallPagerData>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPagerData> baseBean) {
                listener.likeFinishedSuccess(baseBean);
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.likeFinishedFailed(error);
            }

            @Override
            public void onFailServer(BaseBean bean) {
                listener.likeFinishedFailed(bean.getMessage());
            }

        });
    }

}
