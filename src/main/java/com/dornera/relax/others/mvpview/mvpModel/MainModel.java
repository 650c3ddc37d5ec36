/*
 * Sends wallpaper, category, new-app and to-top requests through RetrofitRequest and turns each
 * IResponseCallBack result into a call on the matching MainInterface listener. Most methods follow
 * one shape: they pass their arguments unchanged to a RetrofitRequest call. Their anonymous
 * callback forwards onSuccess to the listener's success method. It sends both onFail, which
 * carries a plain string, and onFailServer, which carries a BaseBean reduced to its message, to
 * the same failed method. Listeners therefore cannot tell one failure kind from the other. The
 * class keeps no state, and every method returns void, so results reach callers only through the
 * listener.
 */
package com.dornera.relax.others.mvpview.mvpModel;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.NewAppBean;
import com.dornera.relax.bean.category.CategoryImageBean;
import com.dornera.relax.bean.category.CategoryVideoBean;
import com.dornera.relax.bean.type.WallTypeWithBanner;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.bean.wallpaper.WallPaperParallaxData;
import com.dornera.relax.bean.wallpaper.WallPaperTypeImageWithSecondBean;
import com.dornera.relax.bean.wallpaper.WallPaperTypeParallaxWithSecondBean;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.mvp.mvpbase.BaseModel;
import com.dornera.relax.others.mvpview.mvpInterface.MainInterface;
import com.dornera.relax.others.net.IResponseCallBack;
import com.dornera.relax.others.requestDao.ToTopDao;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainModel implements BaseModel {

    public void queryNewApp(Context context, MainInterface.onQueryNewAppFinishedListener listener) {
        RetrofitRequest.getNewAppApi(context, new IResponseCallBack<BaseBean<NewAppBean>>() {
            @Override
            public Tokens onSuccess(BaseBean<NewAppBean> baseBean) {
                listener.queryNewAppSuccess(baseBean);
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.queryNewAppFailed(error);
            }

            @Override
            public void onFailServer(BaseBean bean) {
                // Only getMessage() of the failing bean reaches the listener, so any other fields
                // it carries are dropped here.
                listener.queryNewAppFailed(bean.getMessage());
            }

        });
    }

    public void queryCateGory(Context context, MainInterface.onQueryCateGoryFinishedListener listener) {
        // The result is a BaseBean wrapping a List of CategoryVideoBean. An empty list is passed
        // through as a success, not as a failure.
        RetrofitRequest.getCateGoryApi(context, new IResponseCallBack<BaseBean<List<CategoryVideoBean>>>() {
            @Override
            public Tokens onSuccess(BaseBean<List<CategoryVideoBean>> baseBean) {
                listener.queryCateGorySuccess(baseBean);
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.queryCateGoryFailed(error);
            }

            @Override
            public void onFailServer(BaseBean bean) {
                listener.queryCateGoryFailed(bean.getMessage());
            }

        });
    }

    public void queryCateGoryHd(Context context, MainInterface.onQueryCateGoryHdFinishedListener listener) {
        // Same flow as queryCateGory, but the list is parsed as CategoryImageBean and routed to
        // the HD category listener.
        RetrofitRequest.getCateGoryHdApi(context, new IResponseCallBack<BaseBean<List<CategoryImageBean>>>() {
            @Override
            public Tokens onSuccess(BaseBean<List<CategoryImageBean>> baseBean) {
                listener.queryCateGoryHdSuccess(baseBean);
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.queryCateGoryHdFailed(error);
            }

            @Override
            public void onFailServer(BaseBean bean) {
                listener.queryCateGoryHdFailed(bean.getMessage());
            }

        });
    }

    public void queryWallPaperType(Context context, MainInterface.onQueryWallPaperTypeFinishedListener listener) {
        // Takes no paging or filter arguments. The only input is the context, and the result is a
        // single WallTypeWithBanner inside the BaseBean.
        RetrofitRequest.getWallPaperTypeApi(context, new IResponseCallBack<BaseBean<WallTypeWithBanner>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallTypeWithBanner> baseBean) {
                listener.QueryWallPaperTypeSuccess(baseBean);
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.QueryWallPaperTypeFailed(error);
            }

            @Override
            public void onFailServer(BaseBean bean) {
                listener.QueryWallPaperTypeFailed(bean.getMessage());
            }

        });
    }

    public void queryWallPaperTypeLive(Context context, MainInterface.onQueryWallPaperTypeLiveFinishedListener listener) {
        // Type query whose result shape is WallPaperTypeParallaxWithSecondBean. It reports to the
        // live-type listener.
        RetrofitRequest.getWallPaperTypeLiveApi(context, new IResponseCallBack<BaseBean<WallPaperTypeParallaxWithSecondBean>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPaperTypeParallaxWithSecondBean> baseBean) {
                listener.QueryWallPaperTypeLiveSuccess(baseBean);
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.QueryWallPaperTypeLiveFailed(error);
            }

            @Override
            public void onFailServer(BaseBean bean) {
                listener.QueryWallPaperTypeLiveFailed(bean.getMessage());
            }

        });
    }

    public void queryWallPaperTypeHd(Context context, MainInterface.onQueryWallPaperTypeHdFinishedListener listener) {
        // Type query whose result shape is WallPaperTypeImageWithSecondBean. It reports to the
        // HD-type listener.
        RetrofitRequest.getWallPaperTypeHdApi(context, new IResponseCallBack<BaseBean<WallPaperTypeImageWithSecondBean>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPaperTypeImageWithSecondBean> baseBean) {
                listener.QueryWallPaperTypeHdSuccess(baseBean);
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.QueryWallPaperTypeHdFailed(error);
            }

            @Override
            public void onFailServer(BaseBean bean) {
                listener.QueryWallPaperTypeHdFailed(bean.getMessage());
            }

        });
    }

    /**
     * All paging and filter values go to the request unchanged. No range check happens here, so
     * page, size, age and sex must already be valid for the server.
     */
    public void queryWallPaper(Context context, int typeId, int page, int size, int age, int sex, MainInterface.onQueryWallPagerFinishedListener listener) {
        RetrofitRequest.getWallPaperApi(context, typeId, page, size, age, sex, new IResponseCallBack<BaseBean<WallPagerData>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPagerData> baseBean) {
                listener.QueryWallPagerSuccess(baseBean);
                // The timestamp is logged at error level under the tag query4 after the listener
                // returns. The logged time therefore includes whatever work the listener did.
                Log.e("query4", System.currentTimeMillis() + "");
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.QueryWallPagerFailed(error);
            }

            @Override
            public void onFailServer(BaseBean bean) {
                listener.QueryWallPagerFailed(bean.getMessage());
            }

        });
    }

    /**
     * Uses the same unchecked pass-through of typeId, page, size, age and sex as queryWallPaper.
     * The result is parsed as WallPaperParallaxData and delivered to the live listener.
     */
    public void queryWallPaperLive(Context context, int typeId, int page, int size, int age, int sex, MainInterface.onQueryWallPagerLiveFinishedListener listener) {
        RetrofitRequest.getWallPaperLiveApi(context, typeId, page, size, age, sex, new IResponseCallBack<BaseBean<WallPaperParallaxData>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPaperParallaxData> baseBean) {
                listener.QueryWallPagerLiveSuccess(baseBean);
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.QueryWallPagerLiveFailed(error);
            }

            @Override
            public void onFailServer(BaseBean bean) {
                listener.QueryWallPagerLiveFailed(bean.getMessage());
            }

        });
    }

    /**
     * Same argument pass-through again, with the result parsed as WallPaperImageData for the HD
     * listener.
     */
    public void queryWallPaperHd(Context context, int typeId, int page, int size, int age, int sex, MainInterface.onQueryWallPagerHdFinishedListener listener) {
        RetrofitRequest.getWallPaperHdApi(context, typeId, page, size, age, sex, new IResponseCallBack<BaseBean<WallPaperImageData>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPaperImageData> baseBean) {
                listener.QueryWallPagerHdSuccess(baseBean);
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.QueryWallPagerHdFailed(error);
            }

            @Override
            public void onFailServer(BaseBean bean) {
                listener.QueryWallPagerHdFailed(bean.getMessage());
            }

        });
    }

    /**
     * The parameter order here is sex, then age, the reverse of the age, sex order in the query
     * methods. Swapping two int arguments at a call site compiles without complaint.
     */
    public void clickToTop(FragmentActivity activity, int detailId, int sex, int age, MainInterface.onClickToTopFinishedListener listener) {
        // Packs detailId, sex and age into a ToTopDao, which the default Gson below turns into the
        // JSON request body.
        ToTopDao toTopDao = new ToTopDao();
        toTopDao.setAge(age);
        toTopDao.setDetailId(detailId);
        toTopDao.setSex(sex);
        Gson gson = new Gson();
        // A default Gson HTML-escapes characters such as < > & = and ' in string fields. The body
        // posted here can therefore differ from the one RoleLikeModel builds with escaping
        // disabled.
        RetrofitRequest.clickToTopApi(activity, RequestBody.create(MediaType.parse("application/json"), gson.toJson(toTopDao)), new IResponseCallBack<BaseBean>() {
            @Override
            public Tokens onSuccess(BaseBean baseBean) {
                // The response bean is never read, so any response that reaches onSuccess counts
                // as a successful to-top action, and the listener gets no data.
                listener.onClickToTopHdSuccess();
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.onClickToTopHdFailed(error);
            }

            @Override
            public void onFailServer(BaseBean bean) {
                listener.onClickToTopHdFailed(bean.getMessage());
            }
        });
    }
}
