/*
 * Fetches a page of HD image wallpapers and forwards the result to the caller's listener, choosing
 * the first-level or second-level request by the level argument. The two branches differ only in
 * which RetrofitRequest method they call; the arguments and the callback handling are the same. A
 * server failure is turned into the message string from its bean, so the listener sees one failure
 * method for both kinds of error.
 */
package com.dornera.relax.others.mvpview.mvpModel.wallpaperModel;

import android.content.Context;

import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.mvpview.mvpInterface.wallpaperi.WallpaperHdInterface;
import com.dornera.relax.others.net.IResponseCallBack;

public class WallpaperHdModel {

    public WallpaperHdModel() {
    }

    public void queryWallPaperHd(Context context, int level, int currentIndex, int typeId, int page, int pageSize, int age, int sex,
                                 final WallpaperHdInterface.onQueryWallPagerHdFinishedListener listener) {

        // Only levels 1 and 2 are handled. Any other value, such as 0 or 3, sends no request, and
        // the listener is never called.
        if (level == 1) {
            // age comes before sex here, in the same order as the method's own parameters.
            RetrofitRequest.getWallPaperHdByFirstLevelApi(context, currentIndex, typeId, page, pageSize, age, sex, new IResponseCallBack<BaseBean<WallPaperImageData>>() {
                @Override
                public void onFail(String errMsg) {
                    listener.QueryWallPagerHdFailed(errMsg);
                }

                @Override
                public void onFailServer(BaseBean bean) {
                    listener.QueryWallPagerHdFailed(bean.getMessage());
                }

                @Override
                public Tokens onSuccess(BaseBean<WallPaperImageData> beanBaseBean) {
                    listener.QueryWallPagerHdSuccess(beanBaseBean);
                    return null;
                }
            });

        } else if (level == 2) {
            RetrofitRequest.getWallPaperHdBySecondLevelApi(context, currentIndex, typeId, page, pageSize, age, sex, new IResponseCallBack<BaseBean<WallPaperImageData>>() {
                @Override
                public void onFail(String errMsg) {
                    listener.QueryWallPagerHdFailed(errMsg);
                }

                @Override
                public void onFailServer(BaseBean bean) {
                    listener.QueryWallPagerHdFailed(bean.getMessage());
                }

                @Override
                public Tokens onSuccess(BaseBean<WallPaperImageData> beanBaseBean) {
                    listener.QueryWallPagerHdSuccess(beanBaseBean);
                    return null;
                }
            });

        }


    }


}
