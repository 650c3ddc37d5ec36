/*
 * Fetches a page of still wallpapers and reports back to the caller's listener, sending the
 * first-level or second-level request according to level. A local failure passes its message on,
 * and a server failure passes the message read from the returned bean. A success passes the whole
 * BaseBean on untouched.
 */
package com.dornera.relax.others.mvpview.mvpModel.wallpaperModel;

import android.content.Context;

import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.mvpview.mvpInterface.wallpaperi.WallpaperInterface;
import com.dornera.relax.others.net.IResponseCallBack;

public class WallpaperModel {

    public WallpaperModel() {
    }

    public void queryWallPaper(Context context, int level, int currentIndex, int typeId, int page, int pageSize, int age, int sex,
                               final WallpaperInterface.onQueryWallPagerFinishedListener listener) {

        // Only levels 1 and 2 are recognised. For any other level no request goes out and neither
        // listener method runs, so the caller gets no reply at all.
        if (level == 1) {
            RetrofitRequest.getWallPaperByFirstLevelApi(context, currentIndex, typeId, page, pageSize, age, sex, new IResponseCallBack<BaseBean<WallPagerData>>() {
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
                    // No Tokens is produced here, so null is returned after the listener has been
                    // told.
                    return null;
                }
            });

        } else if (level == 2) {
            // This takes the same arguments as the first-level request, with age before sex; only
            // the endpoint method differs.
            RetrofitRequest.getWallPaperBySecondLevelApi(context, currentIndex, typeId, page, pageSize, age, sex, new IResponseCallBack<BaseBean<WallPagerData>>() {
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
                    return null;
                }
            });

        }


    }


}
