/*
 * Does the same job as the video wallpaper model for 3D parallax wallpapers, calling the live
 * endpoints and returning BaseBean<WallPaperParallaxData>. Query, like and like-status calls pass
 * the bean to the listener on success and a message string on either failure. The view and
 * download counters are built from reused DAOs, serialized with Gson and sent without reporting a
 * result. Image downloads are saved under a directory named by UUIDUtils, and the downloaded file
 * itself is handed to the listener. A static helper maps a file name to a MIME type.
 */
package com.dornera.relax.others.mvpview.mvpModel.show;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.base.Content;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.bean.wallpaper.WallPaperParallaxData;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.mvpview.mvpInterface.show.ThreeDInterface;
import com.dornera.relax.others.net.IResponseCallBack;
import com.dornera.relax.others.requestDao.DownLoadDao;
import com.dornera.relax.others.requestDao.WatchDao;
import com.dornera.relax.others.utils.formatUtil.UUIDUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ThreeDModel {

    /**
     * Both DAOs are created once and reused; each upload overwrites its fields right before
     * serializing them to JSON.
     */
    private WatchDao watchDao;
    private DownLoadDao downLoadDao;
    private Gson gson;

    public ThreeDModel() {
        gson = new Gson();
        watchDao = new WatchDao();
        downLoadDao = new DownLoadDao();
    }

    //3D动态查询
    public void queryWallPaper(Context context, int typeId, int page, int pageSize, int age, int sex, ThreeDInterface.queryWallPaperLive queryWallPaperLiveListener){
        // The unfiltered 3D query sends typeId, paging, age and sex, and routes results to the
        // queryWallPaperLive listener.
        RetrofitRequest.getWallPaperLiveApi(context,typeId, page, pageSize, age, sex, new IResponseCallBack<BaseBean<WallPaperParallaxData>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPaperParallaxData> data) {
                queryWallPaperLiveListener.queryWallPaperLiveSuccess(data);
                return null;
            }

            @Override
            public void onFail(String error) {
                queryWallPaperLiveListener.queryWallPaperLiveFailed(error);
            }

            @Override
            public void onFailServer(BaseBean wallPaperParallaxDataBaseBean) {
                // A server-side failure is reduced to the bean's message text, so the listener
                // sees it the same way as a transport error.
                queryWallPaperLiveListener.queryWallPaperLiveFailed(wallPaperParallaxDataBaseBean.getMessage());
            }
        });
    }

    //按类型查询3D动态
    public void queryWallPaperLiveByFirstType(Context context,int currentIndex,int firstLevelId, int page, int pageSize, int age, int sex, ThreeDInterface.queryWallPaperLive queryWallPaperLiveListener){
        // Shares the queryWallPaperLive listener with the unfiltered query. firstLevelId selects the
        // category.
        RetrofitRequest.getWallPaperLiveByFirstLevelApi(context,currentIndex, firstLevelId, page, pageSize, sex, age, new IResponseCallBack<BaseBean<WallPaperParallaxData>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPaperParallaxData> data) {
                queryWallPaperLiveListener.queryWallPaperLiveSuccess(data);
                return null;
            }

            @Override
            public void onFail(String error) {
                queryWallPaperLiveListener.queryWallPaperLiveFailed(error);
            }

            @Override
            public void onFailServer(BaseBean wallPaperParallaxDataBaseBean) {
                queryWallPaperLiveListener.queryWallPaperLiveFailed(wallPaperParallaxDataBaseBean.getMessage());
            }
        });
    }

    //按二级分类查询3D动态
    public void queryWallPaperLiveBySecondType(Context context,int currentIndex,int secondLevelId, int page, int pageSize, int age, int sex, ThreeDInterface.queryWallPaperLive queryWallPaperLiveListener){
        // Shares the queryWallPaperLive listener with the unfiltered query. secondLevelId selects the
        // subcategory.
        RetrofitRequest.getWallPaperLiveBySecondLevelApi(context,currentIndex, secondLevelId, page, pageSize, sex, age, new IResponseCallBack<BaseBean<WallPaperParallaxData>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPaperParallaxData> data) {
                queryWallPaperLiveListener.queryWallPaperLiveSuccess(data);
                return null;
            }

            @Override
            public void onFail(String error) {
                queryWallPaperLiveListener.queryWallPaperLiveFailed(error);
            }

            @Override
            public void onFailServer(BaseBean wallPaperParallaxDataBaseBean) {
                queryWallPaperLiveListener.queryWallPaperLiveFailed(wallPaperParallaxDataBaseBean.getMessage());
            }
        });
    }


    //查询3D收藏壁纸
    public void queryLikeWallPaper(Context context, String userId,int page,int pageSize, ThreeDInterface.queryLikeWallPaper listener) {
        // Liked 3D wallpapers are fetched page by page for userId. The page goes to
        // queryLikeWallPaperSuccess, and any failure goes to queryLikeWallPaperFailed as text.
        RetrofitRequest.getLikeWallPaperLiveApi(context, userId, page, pageSize, new IResponseCallBack<BaseBean<WallPaperParallaxData>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPaperParallaxData> data) {
                listener.queryLikeWallPaperSuccess(data);
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.queryLikeWallPaperFailed(error);
            }

            @Override
            public void onFailServer(BaseBean wallPaperParallaxDataBaseBean) {
                listener.queryLikeWallPaperFailed(wallPaperParallaxDataBaseBean.getMessage());
            }
        });
    }

    //收藏3D与解除收藏
    public void like(Context context,LikeBean likeBean,ThreeDInterface.onLikeOnFinished listener){
        // likeBean is serialized unchanged, so whether this likes or unlikes is decided by its
        // contents.
        String like = gson.toJson(likeBean);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),like);
        // This uses the live-wallpaper like endpoint, postLiveLikeApi, and the body's media type
        // has no charset, so OkHttp sends it as UTF-8.
        RetrofitRequest.postLiveLikeApi(context, requestBody, new IResponseCallBack<BaseBean<LikeBean>>() {
            @Override
            public Tokens onSuccess(BaseBean<LikeBean> data) {
                listener.likeSuccess(data);
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.likeFailed(error);
            }

            @Override
            public void onFailServer(BaseBean likeBeanBaseBean) {
                listener.likeFailed(likeBeanBaseBean.getMessage());
            }
        });
    }

    //查询3D收藏状态
    public void getLikeStatus(Context context, String userId, int wallpaperId, ThreeDInterface.onGetLikeStatus listener){
        // The status query passes userId and wallpaperId as arguments and returns a
        // BaseBean<LikeBean> to the listener.
        RetrofitRequest.getLiveLikeStatusApi(context, userId, wallpaperId, new IResponseCallBack<BaseBean<LikeBean>>() {
            @Override
            public Tokens onSuccess(BaseBean<LikeBean> data) {
                listener.getLikeStatusSuccess(data);
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.getLikeStatusFailed(error);
            }

            @Override
            public void onFailServer(BaseBean likeBeanBaseBean) {
                listener.getLikeStatusFailed(likeBeanBaseBean.getMessage());
            }
        });
    }


    //上传点击量
    public void upLoadWatchNum(Context context, int detailId, int sex, int age, String userId) {
        watchDao.setUserId(userId);
        // detailId is stored as its decimal string, so 42 becomes "42".
        watchDao.setDetailId(String.valueOf(detailId));
        watchDao.setSex(sex);
        watchDao.setAge(age);
        String json = gson.toJson(watchDao);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // View counts go to postWatchHdNumApi. All callbacks are empty, so nothing is reported
        // back.
        RetrofitRequest.postWatchHdNumApi(context, requestBody, new IResponseCallBack<BaseBean>() {
            @Override
            public Tokens onSuccess(BaseBean data) {
                return null;
            }

            @Override
            public void onFail(String error) {

            }

            @Override
            public void onFailServer(BaseBean baseBean) {

            }
        });
    }

    //上传下载
    public void upLoadDownLoadNum(Context context, int detailId, String userId) {
        downLoadDao.setUserId(userId);
        downLoadDao.setDetailId(String.valueOf(detailId));
        String json = gson.toJson(downLoadDao);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // Download counts use postDownLoadNumApi with empty callbacks, so the caller gets no
        // outcome.
        RetrofitRequest.postDownLoadNumApi(context, requestBody, new IResponseCallBack<BaseBean>() {
            @Override
            public Tokens onSuccess(BaseBean data) {
                return null;
            }

            @Override
            public void onFail(String error) {

            }

            @Override
            public void onFailServer(BaseBean baseBean) {

            }
        });
    }

    /**
     * 壁纸图片下载
     * @param context
     * @param url
     * @param downLoadFinishedListener
     */
    public void downLoad(final Context context, String url, String type,final ThreeDInterface.downLoadFinished downLoadFinishedListener) {
        // path is set only when type equals Content.setBg or Content.downLoad. Each branch calls
        // UUIDUtils.getUUID() to name the directory under videoWallpaper.
        String path = "";
        if (type.equals(Content.setBg)) {
            path = context.getExternalFilesDir(null) + "/videoWallpaper/" + UUIDUtils.getUUID() +  "/";
        }
        if (type.equals(Content.downLoad)) {
            path = context.getExternalFilesDir(null) + "/videoWallpaper/" + UUIDUtils.getUUID() +  "/";
        }
        String[] segments = url.split("/");
        String fileName = segments[segments.length-1];
        String[] nameParts = fileName.split("\\.");
        // The image is always written as wallpaper.png inside the directory chosen above.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(path, "wallpaper.png") {
            @Override
            public void inProgress(float progress, long total,int id) {
                super.inProgress(progress, total, id);
                // The progress fraction is scaled and truncated to a whole percentage, so 0.999
                // becomes 99.
                downLoadFinishedListener.onLoadProgress((int) (progress*100));
                // The raw fraction is also logged at error level under the tag onLoadProgress.
                Log.e("onLoadProgress",""+progress);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                downLoadFinishedListener.downLoadFailed(e.getMessage());
            }

            @Override
            public void onResponse(final File response, int id) {
                // The listener receives the downloaded file where it was saved, together with the
                // unchanged type. Nothing here copies or deletes it.
                downLoadFinishedListener.downLoadSuccess(response,type);
            }
        });
    }

    /**
     * 获取文件的ContentType
     *
     * @param file
     * @return
     */
    public static String getMimeType(File file) {
        // Only the file name is used, so the file does not have to exist.
        String fileName = file.getName();
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        // The JDK's file name map resolves the type from the name's extension and returns null
        // when the extension is not in its table.
        return fileNameMap.getContentTypeFor(fileName);
    }
}
