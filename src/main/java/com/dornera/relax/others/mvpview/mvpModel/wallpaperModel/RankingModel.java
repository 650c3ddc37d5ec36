/*
 * Requests one page of wallpapers for a ranking through RetrofitRequest and reports the outcome to
 * the caller's listener. Both failure paths end in QueryWallPagerFailed: a local error passes its
 * own message, and a server error passes the message read from its bean. A success hands the whole
 * BaseBean to QueryWallPagerSuccess.
 */
package com.dornera.relax.others.mvpview.mvpModel.wallpaperModel;

import android.content.Context;

import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.mvpview.mvpInterface.wallpaperi.RankingInterface;
import com.dornera.relax.others.net.IResponseCallBack;

public class RankingModel {


    public RankingModel() {
    }


    public void queryWallPaper(Context context, int rankingId, int page, int pageSize, final RankingInterface.onQueryWallPagerFinishedListener listener) {

        RetrofitRequest.getWallPaperByRankingApi(context, rankingId, page, pageSize, new IResponseCallBack<BaseBean<WallPagerData>>() {
            @Override
            public void onFail(String errMsg) {
                listener.QueryWallPagerFailed(errMsg);
            }

            @Override
            public void onFailServer(BaseBean bean) {
                listener.QueryWallPagerFailed(bean.getMessage());
            }

            @Override
            public Tokens onSuccess(BaseBean<WallPagerData> beanBaseBean) {
                listener.QueryWallPagerSuccess(beanBaseBean);
                // onSuccess must return a Tokens, but none is made here, so null goes back after
                // the listener has been told.
                return null;
            }
        });
    }


}
