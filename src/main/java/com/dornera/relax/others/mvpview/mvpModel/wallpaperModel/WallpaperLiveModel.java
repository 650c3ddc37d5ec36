/*
 * Fetches a page of live wallpapers and passes the outcome to the caller's listener, picking the
 * first-level or second-level request by the level argument. Both branches send the same arguments
 * and handle the callback the same way. A server failure is reduced to its bean's message, so the
 * listener has a single failure path.
 */
package com.dornera.relax.others.mvpview.mvpModel.wallpaperModel;

import android.content.Context;

import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPaperParallaxData;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.mvpview.mvpInterface.wallpaperi.WallpaperLiveInterface;
import com.dornera.relax.others.net.IResponseCallBack;

public class WallpaperLiveModel {

    public WallpaperLiveModel() {
    }

    /**
     * Unlike the HD and still wallpaper models in this package, this method takes sex before age
     * and passes them on in that order. A caller used to the other order would swap the two values
     * without any compile error, since both are int.
     */
    public void queryWallPaperLive(Context context, int level, int currentIndex, int typeId, int page, int pageSize, int sex, int age,
                                   final WallpaperLiveInterface.onQueryWallPagerLiveFinishedListener listener) {

        // Any level other than 1 or 2 sends nothing and leaves the listener uncalled.
        if (level == 1) {
            RetrofitRequest.getWallPaperLiveByFirstLevelApi(context, currentIndex, typeId, page, pageSize, sex, age, new IResponseCallBack<BaseBean<WallPaperParallaxData>>() {
                @Override
                public void onFail(String errMsg) {
                    listener.QueryWallPagerLiveFailed(errMsg);
                }

                @Override
                public void onFailServer(BaseBean bean) {
                    listener.QueryWallPagerLiveFailed(bean.getMessage());
                }

                @Override
                public Tokens onSuccess(BaseBean<WallPaperParallaxData> beanBaseBean) {
                    listener.QueryWallPagerLiveSuccess(beanBaseBean);
                    return null;
                }
            });

        } else if (level == 2) {
            RetrofitRequest.getWallPaperLiveBySecondLevelApi(context, currentIndex, typeId, page, pageSize, sex, age, new IResponseCallBack<BaseBean<WallPaperParallaxData>>() {
                @Override
                public void onFail(String errMsg) {
                    listener.QueryWallPagerLiveFailed(errMsg);
                }

                @Override
                public void onFailServer(BaseBean bean) {
                    listener.QueryWallPagerLiveFailed(bean.getMessage());
                }

                @Override
                public Tokens onSuccess(BaseBean<WallPaperParallaxData> beanBaseBean) {
                    listener.QueryWallPagerLiveSuccess(beanBaseBean);
                    return null;
                }
            });

        }


    }


}
