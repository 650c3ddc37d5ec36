/*
 * Wraps the app's HTTP endpoints as static methods that each turn their arguments into one
 * IApiService call and hand the resulting RxJava Observable to RetrofitClient, which delivers the
 * outcome through the caller's callback. Body-style methods forward a caller-built RequestBody as
 * it is. Query methods first sign their parameters: they put the query values into a string map,
 * take the current time in whole seconds and a nonce from HeaderUtils.createRandom, and read the
 * stored user id from SPUtil unless one is passed in. They then ask HeaderUtils.getSignBySort for
 * a sign that is sent alongside those same values. Search and the byte download skip signing, and
 * the download goes through RetrofitClient.downImg instead of request.
 */
package com.dornera.relax.others.Retrofit;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.dornera.relax.base.Content;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.bean.NewAppBean;
import com.dornera.relax.bean.category.CategoryImageBean;
import com.dornera.relax.bean.category.CategoryVideoBean;
import com.dornera.relax.bean.type.WallTypeWithBanner;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.bean.wallpaper.WallPaperParallaxData;
import com.dornera.relax.bean.wallpaper.WallPaperTypeImageWithSecondBean;
import com.dornera.relax.bean.wallpaper.WallPaperTypeParallaxWithSecondBean;
import com.dornera.relax.others.Retrofit.apiService.IApiService;
import com.dornera.relax.others.net.IResponseByteCallBack;
import com.dornera.relax.others.net.IResponseCallBack;
import com.dornera.relax.others.net.RetrofitClient;
import com.dornera.relax.others.utils.HeaderUtils;
import com.dornera.relax.others.utils.SPUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * Every member is static and the class declares no fields, so nothing needs constructing and no
 * state carries from one request to the next. RetrofitClient.createApi is called again inside
 * every method rather than cached here.
 */
public class RetrofitRequest {

    public static void clickToTopApi(FragmentActivity activity, RequestBody body, IResponseCallBack callBack) {
        // The caller builds the body, and it is sent without a signature, timestamp or nonce added
        // here. The activity itself is handed to RetrofitClient.request in the same first position
        // that the other methods fill with a Context.
        Observable call = RetrofitClient.createApi(IApiService.class).clickToTop(body);
        RetrofitClient.request(activity, call, callBack, "精品置顶");
    }


    /**
     * 查询视差壁纸类型
     */
    public static void getWallPaperTypeLiveApi(Context context, IResponseCallBack<BaseBean<WallPaperTypeParallaxWithSecondBean>> callBack) {
        // The map stays empty because this query has no parameters of its own, so getSignBySort
        // receives only the context, userId, timeStamp and nonce to work from.
        HashMap<String, String> hashMap = new HashMap<>();
        // Integer division drops the milliseconds before concatenation turns the long into a
        // decimal string. For example, 12345678 ms becomes 12345 and then "12345". Every signed
        // method in this class repeats this step.
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        // The nonce is drawn once into a local so that exactly the same string is given to the
        // signer and to the API method. Calling createRandom a second time for the call would send
        // a value the sign was not computed from.
        String nonce = HeaderUtils.createRandom(false, 6);
        // Here userId is read from stored preferences rather than taken as a parameter. It is both
        // fed to the signer and passed as the first argument of the API method.
        String userId = SPUtil.getInstance(context).getUserID();
        // The sign is computed only after timeStamp, nonce and userId all exist, and from the very
        // variables later handed to the call. Changing any of them between this line and the call
        // would leave the sign describing values that are not the ones sent.
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        Observable call = RetrofitClient.createApi(IApiService.class).getWallPaperTypeLiveList(userId, sign, timeStamp, nonce);
        // The final argument is a plain label string that RetrofitClient.request receives with the
        // call. The response type in the callback's generic parameter is
        // WallPaperTypeParallaxWithSecondBean wrapped in BaseBean.
        RetrofitClient.request(context, call, callBack, "查询视差壁纸类型");
    }


    public static void verify(Context context, RequestBody body, IResponseCallBack<BaseBean> callBack) {
        // Forwards the caller's body unchanged and reports through a BaseBean callback with no
        // typed payload.
        Observable call = RetrofitClient.createApi(IApiService.class).verify(body);
        RetrofitClient.request(context, call, callBack, "验证短信");
    }

    /**
     * detailId is given to the API method as its own argument next to the body, not inside it.
     * updateLiveRemark and updateHdRemark have the same shape; only the IApiService method
     * differs, and all three share one label.
     */
    public static void updateRemark(Context context, int detailId, RequestBody body, IResponseCallBack<BaseBean> callBack) {
        Observable call = RetrofitClient.createApi(IApiService.class).updateRemark(detailId, body);
        RetrofitClient.request(context, call, callBack, "更新备注");
    }

    public static void updateLiveRemark(Context context, int detailId, RequestBody body, IResponseCallBack<BaseBean> callBack) {
        Observable call = RetrofitClient.createApi(IApiService.class).updateLiveRemark(detailId, body);
        RetrofitClient.request(context, call, callBack, "更新备注");
    }

    public static void updateHdRemark(Context context, int detailId, RequestBody body, IResponseCallBack<BaseBean> callBack) {
        Observable call = RetrofitClient.createApi(IApiService.class).updateHdRemark(detailId, body);
        RetrofitClient.request(context, call, callBack, "更新备注");
    }

    /**
     * 登录
     *
     * @param context
     * @param body
     * @param callBack
     */
    public static void postLoginApi(Context context, RequestBody body, IResponseCallBack<BaseBean> callBack) {
        // The login body is forwarded as built by the caller, with no signing step, to the
        // IApiService method putLogin.
        Observable call = RetrofitClient.createApi(IApiService.class).putLogin(body);
        RetrofitClient.request(context, call, callBack, "登录");
    }


    public static void getNewAppApi(Context context, IResponseCallBack<BaseBean<NewAppBean>> callBack) {
        // Follows the same empty-map signing pattern as the type queries. The label comes from the
        // Content.query_new_app constant instead of a literal.
        HashMap<String, String> hashMap = new HashMap<>();
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        Observable call = RetrofitClient.createApi(IApiService.class).getNewAppList(userId, sign, timeStamp, nonce);
        RetrofitClient.request(context, call, callBack, Content.query_new_app);
    }

    public static void downLoadVideo(Context context, String path, IResponseByteCallBack callBack) {
        // Unlike every other method, this one goes through RetrofitClient.downImg with an
        // IResponseByteCallBack, so the result is handled as bytes rather than a parsed BaseBean.
        // The path is used twice: once to build the call and once as an argument to downImg.
        Observable call = RetrofitClient.createApi(IApiService.class).downLoadImg(path);
        RetrofitClient.downImg(call, callBack, path, "下载视频文件");
    }

    public static void postLikeApi(Context context, RequestBody body, IResponseCallBack<BaseBean<LikeBean>> callBack) {
        // The like request is a body-only POST returning LikeBean. postHdLikeApi and
        // postLiveLikeApi below differ only in the IApiService method they call.
        Observable call = RetrofitClient.createApi(IApiService.class).postLike(body);
        RetrofitClient.request(context, call, callBack, "点赞");
    }


    public static void postHdLikeApi(Context context, RequestBody body, IResponseCallBack<BaseBean<LikeBean>> callBack) {
        Observable call = RetrofitClient.createApi(IApiService.class).postHdLike(body);
        RetrofitClient.request(context, call, callBack, "点赞");
    }


    public static void postLiveLikeApi(Context context, RequestBody body, IResponseCallBack<BaseBean<LikeBean>> callBack) {
        Observable call = RetrofitClient.createApi(IApiService.class).postLiveLike(body);
        RetrofitClient.request(context, call, callBack, "点赞");
    }

    public static void getFourDLikeWallPaperApi(Context context, String userId, int page, int offset, IResponseCallBack<BaseBean<WallPaperParallaxData>> callBack) {
        // For liked lists, userId comes from the parameter, not from SPUtil, and it is signed
        // together with page and offset. For example, page 2 and offset 20 give the map {"userId":
        // id, "page": "2", "offset": "20"}. HashMap keeps no insertion order, so any ordering the
        // sign needs is left to getSignBySort.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("page", String.valueOf(page));
        hashMap.put("offset", String.valueOf(offset));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        // userId is passed twice: first beside sign, timeStamp and nonce, then again as a query
        // value ahead of page and offset. page and offset go in as ints, while the map held their
        // string forms.
        Observable call = RetrofitClient.createApi(IApiService.class).getFourDLikeWallPaperList(userId, sign, timeStamp, nonce, userId, page, offset);
        RetrofitClient.request(context, call, callBack, "查询收藏的壁纸");
    }

    public static void getHdLikeWallPaperApi(Context context, String userId, int page, int offset, IResponseCallBack<BaseBean<WallPaperImageData>> callBack) {
        // Same signing and argument layout as the parallax liked list, but it calls
        // getHdLikeWallPaperList and returns WallPaperImageData.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("page", String.valueOf(page));
        hashMap.put("offset", String.valueOf(offset));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        Observable call = RetrofitClient.createApi(IApiService.class).getHdLikeWallPaperList(userId, sign, timeStamp, nonce, userId, page, offset);
        RetrofitClient.request(context, call, callBack, "查询收藏的壁纸");
    }

    public static void getLikeWallPaperApi(Context context, String userId, int page, int offset, IResponseCallBack<BaseBean<WallPagerData>> callBack) {
        // Same signing and argument layout, calling getLikeWallPaperList and returning
        // WallPagerData for the dynamic liked list.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("page", String.valueOf(page));
        hashMap.put("offset", String.valueOf(offset));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        Observable call = RetrofitClient.createApi(IApiService.class).getLikeWallPaperList(userId, sign, timeStamp, nonce, userId, page, offset);
        RetrofitClient.request(context, call, callBack, "查询收藏的壁纸");
    }

    public static void getLikeWallPaperHdApi(Context context, String userId, int page, int offset, IResponseCallBack<BaseBean<WallPaperImageData>> callBack) {
        // Builds exactly the same call as getHdLikeWallPaperApi, with the same IApiService method,
        // the same arguments and the same result type. It differs only in the label string given
        // to RetrofitClient.request.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("page", String.valueOf(page));
        hashMap.put("offset", String.valueOf(offset));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        Observable call = RetrofitClient.createApi(IApiService.class).getHdLikeWallPaperList(userId, sign, timeStamp, nonce, userId, page, offset);
        RetrofitClient.request(context, call, callBack, "查询收藏的静态壁纸");
    }


    public static void getLikeWallPaperLiveApi(Context context, String userId, int page, int offset, IResponseCallBack<BaseBean<WallPaperParallaxData>> callBack) {
        // Builds exactly the same call as getFourDLikeWallPaperApi, through
        // getFourDLikeWallPaperList with WallPaperParallaxData. Only the label string differs.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("page", String.valueOf(page));
        hashMap.put("offset", String.valueOf(offset));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        Observable call = RetrofitClient.createApi(IApiService.class).getFourDLikeWallPaperList(userId, sign, timeStamp, nonce, userId, page, offset);
        RetrofitClient.request(context, call, callBack, "查询收藏的视差壁纸");
    }

    public static void getLiveLikeStatusApi(Context context, String userId, int detailId, IResponseCallBack<BaseBean<LikeBean>> callBack) {
        // Like-status lookups take userId as a parameter rather than reading it from SPUtil. The
        // map holds detailId as text; for example, detailId 42 is signed as "42".
        Map<String, String> hashMap = new HashMap<>();
        // The signature covers userId and detailId, but the call below sends only sign, timeStamp,
        // nonce and detailId.
        hashMap.put("userId", userId);
        hashMap.put("detailId", String.valueOf(detailId));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        // detailId is passed as an int in the last position. The label is the shared
        // Content.query_like_status constant, which the Hd and dynamic variants below reuse.
        Observable call = RetrofitClient.createApi(IApiService.class).getLiveLikeStatus(sign, timeStamp, nonce, detailId);
        RetrofitClient.request(context, call, callBack, Content.query_like_status);
    }


    public static void getHdLikeStatusApi(Context context, String userId, int detailId, IResponseCallBack<BaseBean<LikeBean>> callBack) {
        // Same map, sign and argument list as the parallax status lookup. The only difference is
        // the IApiService method, getHdLikeStatus.
        Map<String, String> hashMap = new HashMap<>();
        // userId is signed but not passed to the call.
        hashMap.put("userId", userId);
        hashMap.put("detailId", String.valueOf(detailId));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        Observable call = RetrofitClient.createApi(IApiService.class).getHdLikeStatus(sign, timeStamp, nonce, detailId);
        RetrofitClient.request(context, call, callBack, Content.query_like_status);
    }

    public static void getLikeStatusApi(Context context, String userId, int detailId, IResponseCallBack<BaseBean<LikeBean>> callBack) {
        // Same map, sign and argument list as the other two status lookups, this time through
        // getLikeStatus.
        Map<String, String> hashMap = new HashMap<>();
        // userId is signed but not passed to the call.
        hashMap.put("userId", userId);
        hashMap.put("detailId", String.valueOf(detailId));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        Observable call = RetrofitClient.createApi(IApiService.class).getLikeStatus(sign, timeStamp, nonce, detailId);
        RetrofitClient.request(context, call, callBack, Content.query_like_status);
    }

    /**
     * 上报下载次数
     *
     * @param context
     * @param body
     * @param callBack
     */
    public static void postDownLoadNumApi(Context context, RequestBody body, IResponseCallBack<BaseBean> callBack) {
        // Download counts are reported with a caller-built body and no signing. The Hd variant
        // below has the same shape and label and differs only in the IApiService method.
        Observable call = RetrofitClient.createApi(IApiService.class).postDownLoadNum(body);
        RetrofitClient.request(context, call, callBack, "下载设置壁纸次数");
    }


    /**
     * 上报下载次数
     *
     * @param context
     * @param body
     * @param callBack
     */
    public static void postHdDownLoadNumApi(Context context, RequestBody body, IResponseCallBack<BaseBean> callBack) {
        // Calls postHdDownLoadNum with the body unchanged and reuses the label of
        // postDownLoadNumApi.
        Observable call = RetrofitClient.createApi(IApiService.class).postHdDownLoadNum(body);
        RetrofitClient.request(context, call, callBack, "下载设置壁纸次数");
    }


    /**
     * 上报观看静态壁纸次数
     *
     * @param context
     * @param body
     * @param callBack
     */
    public static void postWatchHdNumApi(Context context, RequestBody body, IResponseCallBack<BaseBean> callBack) {
        // Watch-count reports forward the body untouched; postWatchHdNum is used here, and
        // postWatchNum in the next method.
        Observable call = RetrofitClient.createApi(IApiService.class).postWatchHdNum(body);
        RetrofitClient.request(context, call, callBack, "观看静态壁纸次数");
    }


    /**
     * 上报观看动态壁纸次数
     *
     * @param context
     * @param body
     * @param callBack
     */
    public static void postWatchNumApi(Context context, RequestBody body, IResponseCallBack<BaseBean> callBack) {
        // Same body-only shape as the Hd watch report, through postWatchNum.
        Observable call = RetrofitClient.createApi(IApiService.class).postWatchNum(body);
        RetrofitClient.request(context, call, callBack, "观看动态壁纸次数");
    }


    /**
     * 获取手机号
     *
     * @param context
     * @param body
     * @param callBack
     */
    public static void getPhoneNumber(Context context, RequestBody body, IResponseCallBack<BaseBean> callBack) {
        // Although named get, this forwards a RequestBody like the POST-style methods and adds no
        // signature.
        Observable call = RetrofitClient.createApi(IApiService.class).getPhoneNumber(body);
        RetrofitClient.request(context, call, callBack, "获取手机号");
    }


    /**
     * 查询壁纸类型
     */
    public static void getWallPaperTypeApi(Context context, IResponseCallBack<BaseBean<WallTypeWithBanner>> callBack) {
        // An empty signed map, as in the other type queries. The result type is
        // WallTypeWithBanner.
        HashMap<String, String> hashMap = new HashMap<>();
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        Observable call = RetrofitClient.createApi(IApiService.class).getWallPaperTypeList(userId, sign, timeStamp, nonce);
        RetrofitClient.request(context, call, callBack, "查询壁纸类型");
    }

    /**
     * 查询静态壁纸类型
     */
    public static void getWallPaperTypeHdApi(Context context, IResponseCallBack<BaseBean<WallPaperTypeImageWithSecondBean>> callBack) {
        // Same empty-map signing, through getWallPaperTypeHdList, with
        // WallPaperTypeImageWithSecondBean as the payload.
        HashMap<String, String> hashMap = new HashMap<>();
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        Observable call = RetrofitClient.createApi(IApiService.class).getWallPaperTypeHdList(userId, sign, timeStamp, nonce);
        RetrofitClient.request(context, call, callBack, "查询静态壁纸类型");
    }


    /**
     * 查询动态壁纸
     */
    public static void getWallPaperApi(Context context, int typeId, int page, int offset, int age, int sex, IResponseCallBack<BaseBean<WallPagerData>> callBack) {
        // All five query values are signed as strings. For example, typeId 3, page 1, offset 20,
        // age 0 and sex 1 give a map holding "3", "1", "20", "0" and "1" under their own names.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("typeId", String.valueOf(typeId));
        hashMap.put("page", String.valueOf(page));
        hashMap.put("offset", String.valueOf(offset));
        hashMap.put("age", String.valueOf(age));
        hashMap.put("sex", String.valueOf(sex));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        // After the four signing values, the call receives the ints in the order typeId, page,
        // offset, age, sex, matching the map's keys one for one.
        Observable call = RetrofitClient.createApi(IApiService.class).getWallPaperList(userId, sign, timeStamp, nonce, typeId, page, offset, age, sex);
        RetrofitClient.request(context, call, callBack, "查询动态壁纸");
    }


    /**
     * Search is sent with no signature, timestamp or nonce. page and offset are boxed Integers
     * passed on as they are, so a null value reaches IApiService without being unboxed here.
     */
    public static void getWallPaperBySearch(Context context, String title, Integer page, Integer offset, IResponseCallBack<BaseBean<WallPagerData>> callBack) {
        Observable call = RetrofitClient.createApi(IApiService.class).getWallPaperBySearch(title, page, offset);
        RetrofitClient.request(context, call, callBack, "搜索查询壁纸");
    }

    public static void getWallHdPaperBySearch(Context context, String title, Integer page, Integer offset, IResponseCallBack<BaseBean<WallPaperImageData>> callBack) {
        // Same unsigned search as getWallPaperBySearch, with boxed page and offset passed on as
        // they are. It goes through getWallHdPaperBySearch and returns WallPaperImageData.
        Observable call = RetrofitClient.createApi(IApiService.class).getWallHdPaperBySearch(title, page, offset);
        RetrofitClient.request(context, call, callBack, "搜索查询壁纸");
    }

    public static void getWallLivePaperBySearch(Context context, String title, Integer page, Integer offset, IResponseCallBack<BaseBean<WallPaperParallaxData>> callBack) {
        // The parallax search follows the same unsigned pattern and returns WallPaperParallaxData.
        // All three search methods share one label.
        Observable call = RetrofitClient.createApi(IApiService.class).getWallLivePaperBySearch(title, page, offset);
        RetrofitClient.request(context, call, callBack, "搜索查询壁纸");
    }


    /**
     * 查询静态壁纸
     */
    public static void getWallPaperHdApi(Context context, int typeId, int page, int offset, int age, int sex, IResponseCallBack<BaseBean<WallPaperImageData>> callBack) {
        // Signs the same five keys as the dynamic query, with the same values passed later to
        // getWallPaperHdList.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("typeId", String.valueOf(typeId));
        hashMap.put("page", String.valueOf(page));
        hashMap.put("offset", String.valueOf(offset));
        hashMap.put("age", String.valueOf(age));
        hashMap.put("sex", String.valueOf(sex));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        // The pieces are joined with no separators. For example, typeId 3, page 1, offset 20, age
        // 0 and sex 1 produce "typeId:3page:1offset:20age:0sex:1".
        Log.e("getWallPaperHdApi", "typeId:" + String.valueOf(typeId) + "page:" + String.valueOf(page) + "offset:" + String.valueOf(offset) + "age:" + age + "sex:" + sex);
        Observable call = RetrofitClient.createApi(IApiService.class).getWallPaperHdList(userId, sign, timeStamp, nonce, typeId, page, offset, age, sex);
        RetrofitClient.request(context, call, callBack, "查询静态壁纸");
    }


    /**
     * 查询视差壁纸
     */
    public static void getWallPaperLiveApi(Context context, int typeId, int page, int offset, int age, int sex, IResponseCallBack<BaseBean<WallPaperParallaxData>> callBack) {
        // Same five signed keys and the same call layout, routed to getWallPaperLiveList with
        // WallPaperParallaxData.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("typeId", String.valueOf(typeId));
        hashMap.put("page", String.valueOf(page));
        hashMap.put("offset", String.valueOf(offset));
        hashMap.put("age", String.valueOf(age));
        hashMap.put("sex", String.valueOf(sex));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        // Uses the same separator-free format as the Hd query, under this method's own log tag.
        Log.e("getWallPaperLiveApi", "typeId:" + String.valueOf(typeId) + "page:" + String.valueOf(page) + "offset:" + String.valueOf(offset) + "age:" + age + "sex:" + sex);
        Observable call = RetrofitClient.createApi(IApiService.class).getWallPaperLiveList(userId, sign, timeStamp, nonce, typeId, page, offset, age, sex);
        RetrofitClient.request(context, call, callBack, "查询静态壁纸");
    }


    /**
     * 查询动态壁纸分类详情
     */
    public static void getCateGoryApi(Context context, IResponseCallBack<BaseBean<List<CategoryVideoBean>>> callBack) {
        // Category details are an empty-map signed query whose payload is a list of
        // CategoryVideoBean rather than a paged wrapper.
        HashMap<String, String> hashMap = new HashMap<>();
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        Observable call = RetrofitClient.createApi(IApiService.class).getCateGory(userId, sign, timeStamp, nonce);
        RetrofitClient.request(context, call, callBack, "查询类别详情");
    }

    /**
     * 查询静态壁纸分类详情
     */
    public static void getCateGoryHdApi(Context context, IResponseCallBack<BaseBean<List<CategoryImageBean>>> callBack) {
        // Same as the dynamic category query but through getCateGoryHd, returning a list of
        // CategoryImageBean. Both share one label.
        HashMap<String, String> hashMap = new HashMap<>();
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        Observable call = RetrofitClient.createApi(IApiService.class).getCateGoryHd(userId, sign, timeStamp, nonce);
        RetrofitClient.request(context, call, callBack, "查询类别详情");
    }


    /**
     * 根据排行榜查询动态壁纸
     */
    public static void getWallPaperByRankingApi(Context context, int rankingType, int page, int offset, IResponseCallBack<BaseBean<WallPagerData>> callBack) {
        Map<String, String> hashMap = new HashMap<>();
        // rankingType is signed under "rankingRange", page and offset under their own names.
        // The call passes them in the same order, so any change to the keys or the order
        // must be made on both sides.
        hashMap.put("rankingRange", String.valueOf(rankingType));
        hashMap.put("page", String.valueOf(page));
        hashMap.put("offset", String.valueOf(offset));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        // For example, rankingType 1, page 1 and offset 20 are signed as {"rankingRange": "1",
        // "page": "1", "offset": "20"}, and the same three ints follow nonce in the call.
        Observable call = RetrofitClient.createApi(IApiService.class).getWallPaperByRankingApi(userId, sign, timeStamp, nonce, rankingType, page, offset);
        RetrofitClient.request(context, call, callBack, "根据排行榜查询动态壁纸");
    }


    /**
     * 查询根据一级分类的动态壁纸
     */
    public static void getWallPaperByFirstLevelApi(Context context, int currentIndex, int firstLevelId, int page, int offset, int age, int sex, IResponseCallBack<BaseBean<WallPagerData>> callBack) {
        Map<String, String> hashMap = new HashMap<>();
        // Only firstLevelId is signed under another name, "firstTypeId"; page, offset and
        // currentIndex keep their own names. The call below passes the same
        // values in the order currentIndex, firstLevelId, page, offset, age, sex, so a rename must
        // change the map and the call together.
        hashMap.put("currentIndex", String.valueOf(currentIndex));
        hashMap.put("firstTypeId", String.valueOf(firstLevelId));
        hashMap.put("page", String.valueOf(page));
        hashMap.put("offset", String.valueOf(offset));
        hashMap.put("age", String.valueOf(age));
        hashMap.put("sex", String.valueOf(sex));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        // The first four arguments are userId, sign, timeStamp and nonce, as in the other signed
        // queries. For example, currentIndex 0, firstLevelId 5, page 1, offset 20, age 0 and sex 1
        // are signed as "0", "5", "1", "20", "0" and "1" and sent as those ints.
        Observable call = RetrofitClient.createApi(IApiService.class).getWallPaperByFirstLevelApi(userId, sign, timeStamp, nonce, currentIndex, firstLevelId, page, offset, age, sex);
        RetrofitClient.request(context, call, callBack, "根据一级分类查询动态壁纸");
    }

    /**
     * 查询根据一级分类的静态壁纸
     */
    public static void getWallPaperHdByFirstLevelApi(Context context, int currentIndex, int firstLevelId, int page, int offset, int age, int sex, IResponseCallBack<BaseBean<WallPaperImageData>> callBack) {
        Map<String, String> hashMap = new HashMap<>();
        // Same key mapping as the dynamic variant: firstLevelId is signed as "firstTypeId".
        // The map and the call must keep the same values.
        hashMap.put("currentIndex", String.valueOf(currentIndex));
        hashMap.put("firstTypeId", String.valueOf(firstLevelId));
        hashMap.put("page", String.valueOf(page));
        hashMap.put("offset", String.valueOf(offset));
        hashMap.put("age", String.valueOf(age));
        hashMap.put("sex", String.valueOf(sex));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        // Same ten-argument layout as the dynamic first-level call, routed to
        // getWallPaperHdByFirstLevelApi with WallPaperImageData.
        Observable call = RetrofitClient.createApi(IApiService.class).getWallPaperHdByFirstLevelApi(userId, sign, timeStamp, nonce, currentIndex, firstLevelId, page, offset, age, sex);
        RetrofitClient.request(context, call, callBack, "根据一级分类查询静态壁纸");
    }

    /**
     * 查询根据一级分类的视差壁纸
     */
    public static void getWallPaperLiveByFirstLevelApi(Context context, int currentIndex, int firstLevelId, int page, int offset, int sex, int age, IResponseCallBack<BaseBean<WallPaperParallaxData>> callBack) {
        Map<String, String> hashMap = new HashMap<>();
        // Callers pass sex before age to this method, while the map and the call below list age
        // first. firstLevelId is signed as "firstTypeId".
        hashMap.put("currentIndex", String.valueOf(currentIndex));
        hashMap.put("firstTypeId", String.valueOf(firstLevelId));
        hashMap.put("page", String.valueOf(page));
        hashMap.put("offset", String.valueOf(offset));
        // A worked trace: a call with the arguments (ctx, 0, 5, 1, 20, 1, 0, cb) binds sex to 1
        // and age to 0. The map then stores age "0" and sex "1", and the API call receives 0 and
        // then 1 in its last two positions.
        hashMap.put("age", String.valueOf(age));
        hashMap.put("sex", String.valueOf(sex));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        Observable call = RetrofitClient.createApi(IApiService.class).getWallPaperLiveByFirstLevelApi(userId, sign, timeStamp, nonce, currentIndex, firstLevelId, page, offset, age, sex);
        RetrofitClient.request(context, call, callBack, "根据一级分类查询视差壁纸");
    }


    /**
     * 查询根据二级分类的动态壁纸
     */
    public static void getWallPaperBySecondLevelApi(Context context, int currentIndex, int secondLevelId, int page, int offset, int age, int sex, IResponseCallBack<BaseBean<WallPagerData>> callBack) {
        // Second-level queries mirror the first-level ones, with currentIndex signed and sent
        // first among the data values.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("currentIndex", String.valueOf(currentIndex));
        // Here the secondLevelId parameter is signed under the key "secondTypeId" and is passed to
        // the second-level call in the same position.
        hashMap.put("secondTypeId", String.valueOf(secondLevelId));
        hashMap.put("page", String.valueOf(page));
        hashMap.put("offset", String.valueOf(offset));
        hashMap.put("age", String.valueOf(age));
        hashMap.put("sex", String.valueOf(sex));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        // The data arguments follow nonce in the order currentIndex, secondLevelId, page, offset,
        // age, sex, matching the keys put into the map above.
        Observable call = RetrofitClient.createApi(IApiService.class).getWallPaperBySecondLevelApi(userId, sign, timeStamp, nonce, currentIndex, secondLevelId, page, offset, age, sex);
        RetrofitClient.request(context, call, callBack, "根据二级分类查询动态壁纸");
    }


    /**
     * 查询根据二级分类的静态壁纸
     */
    public static void getWallPaperHdBySecondLevelApi(Context context, int currentIndex, int secondLevelId, int page, int offset, int age, int sex, IResponseCallBack<BaseBean<WallPaperImageData>> callBack) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("currentIndex", String.valueOf(currentIndex));
        // secondLevelId is signed under "secondTypeId"; the
        // call receives them in that order.
        hashMap.put("secondTypeId", String.valueOf(secondLevelId));
        hashMap.put("page", String.valueOf(page));
        hashMap.put("offset", String.valueOf(offset));
        hashMap.put("age", String.valueOf(age));
        hashMap.put("sex", String.valueOf(sex));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        // Same argument layout as the dynamic second-level call, through
        // getWallPaperHdBySecondLevelApi, returning WallPaperImageData.
        Observable call = RetrofitClient.createApi(IApiService.class).getWallPaperHdBySecondLevelApi(userId, sign, timeStamp, nonce, currentIndex, secondLevelId, page, offset, age, sex);
        RetrofitClient.request(context, call, callBack, "根据二级分类查询动态壁纸");
    }

    /**
     * 查询根据二级分类的视差壁纸
     */
    public static void getWallPaperLiveBySecondLevelApi(Context context, int currentIndex, int secondLevelId, int page, int offset, int sex, int age, IResponseCallBack<BaseBean<WallPaperParallaxData>> callBack) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("currentIndex", String.valueOf(currentIndex));
        // Callers pass sex before age here, while the map and the call use age first. secondLevelId
        // is signed under "secondTypeId".
        hashMap.put("secondTypeId", String.valueOf(secondLevelId));
        hashMap.put("page", String.valueOf(page));
        hashMap.put("offset", String.valueOf(offset));
        // A worked trace: arguments (ctx, 0, 7, 1, 20, 1, 0, cb) bind sex to 1 and age to 0. The
        // map stores age "0" and sex "1", and the call receives 0 and then 1 in its final two
        // positions.
        hashMap.put("age", String.valueOf(age));
        hashMap.put("sex", String.valueOf(sex));
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = HeaderUtils.createRandom(false, 6);
        String userId = SPUtil.getInstance(context).getUserID();
        String sign = HeaderUtils.getSignBySort(context, hashMap, userId, timeStamp, nonce);
        Observable call = RetrofitClient.createApi(IApiService.class).getWallPaperLiveBySecondLevelApi(userId, sign, timeStamp, nonce, currentIndex, secondLevelId, page, offset, age, sex);
        RetrofitClient.request(context, call, callBack, "根据二级分类查询视差壁纸");
    }


    /**
     * 意见反馈
     *
     * @param context
     * @param body
     * @param callBack
     */
    public static void feedBackApi(Context context, RequestBody body, IResponseCallBack<BaseBean> callBack) {
        // Feedback is a body-only request with no signing; the caller builds the whole body.
        Observable call = RetrofitClient.createApi(IApiService.class).feedBack(body);
        RetrofitClient.request(context, call, callBack, "用户反馈");
    }


    /**
     * 删除动态壁纸
     *
     * @param context
     * @param body
     * @param callBack
     */
    public static void deleteWall(Context context, RequestBody body, IResponseCallBack<BaseBean> callBack) {
        // Deletion sends only the caller's body. The Hd variant below is identical apart from the
        // IApiService method and its label.
        Observable call = RetrofitClient.createApi(IApiService.class).deleteWall(body);
        RetrofitClient.request(context, call, callBack, "删除视频");
    }


    /**
     * 删除静态壁纸
     *
     * @param context
     * @param body
     * @param callBack
     */
    public static void deleteWallHd(Context context, RequestBody body, IResponseCallBack<BaseBean> callBack) {
        // Calls deleteWallHd with the body unchanged and reports through a BaseBean callback with
        // no typed payload.
        Observable call = RetrofitClient.createApi(IApiService.class).deleteWallHd(body);
        RetrofitClient.request(context, call, callBack, "删除图片");
    }

}
