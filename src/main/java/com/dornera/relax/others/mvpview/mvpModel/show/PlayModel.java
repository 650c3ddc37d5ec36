/*
 * Wraps the server calls behind the video wallpaper screens and turns each IResponseCallBack
 * outcome into a call on the caller's listener. A success hands over the server's BaseBean. A
 * transport error (onFail) or a server-reported error (onFailServer) both reach the listener as a
 * plain message string. Request bodies are built by turning a bean or one of the held request DAOs
 * into JSON with Gson. Video downloads go through OkHttpUtils into the app's external files
 * directory, are copied into the album, and the downloaded file is then removed.
 */
package com.dornera.relax.others.mvpview.mvpModel.show;

import android.content.Context;

import com.google.gson.Gson;
import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.base.Content;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.bean.wallpaper.WallPagerData;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.mvpview.mvpInterface.show.PlayInterface;
import com.dornera.relax.others.mvpview.mvpInterface.wallpaperi.RankingInterface;
import com.dornera.relax.others.net.IResponseCallBack;
import com.dornera.relax.others.requestDao.DeleteWallDao;
import com.dornera.relax.others.requestDao.DownLoadDao;
import com.dornera.relax.others.requestDao.RemarkDao;
import com.dornera.relax.others.requestDao.RemarkedDao;
import com.dornera.relax.others.requestDao.WatchDao;
import com.dornera.relax.others.utils.file.MyFileUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PlayModel {
    /**
     * The request DAOs are created once in the constructor and reused by every call. Each upload
     * method overwrites the fields it needs just before serializing, so the JSON carries the
     * values of the current call plus whatever other fields an earlier call left set.
     */
    private WatchDao watchDao;
    private DownLoadDao downLoadDao;
    private RemarkedDao remarkedDao;
    private RemarkDao remarkDao;
    private DeleteWallDao deleteWallDao;
    /**
     * This Gson instance serves like and both counter uploads; delete and updateRemark build their
     * own Gson instead.
     */
    private Gson gson;

    public PlayModel() {
        gson = new Gson();
        watchDao = new WatchDao();
        downLoadDao = new DownLoadDao();
        remarkDao = new RemarkDao();
        deleteWallDao = new DeleteWallDao();
        remarkedDao = new RemarkedDao();
    }

    //查询壁纸
    public void queryWallPaper(Context context, int typeId, int page, int pageSize, int age, int sex, PlayInterface.queryWallPaper listener) {
        // Paging and the age/sex values go straight to RetrofitRequest. This method only maps the
        // callback's three outcomes onto the two listener methods.
        RetrofitRequest.getWallPaperApi(context, typeId, page, pageSize, age, sex, new IResponseCallBack<BaseBean<WallPagerData>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPagerData> data) {
                listener.queryWallPaperSuccess(data);
                // onSuccess is declared to return Tokens, and every override in this class returns
                // null.
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.queryWallPaperFailed(error);
            }

            @Override
            public void onFailServer(BaseBean wallPaperDataBaseBean) {
                // Server-side failures arrive as a whole BaseBean, but only its getMessage text is
                // passed on, so the listener sees both failure kinds the same way.
                listener.queryWallPaperFailed(wallPaperDataBaseBean.getMessage());
            }
        });
    }

    //按类型查询壁纸
    public void queryWallPaperByFirstType(Context context, int currentIndex, int firstLevelId, int page, int pageSize, int age, int sex, PlayInterface.queryWallPaper listener) {
        // Same contract as queryWallPaper, filtered by firstLevelId.
        RetrofitRequest.getWallPaperByFirstLevelApi(context, currentIndex, firstLevelId, page, pageSize, age, sex, new IResponseCallBack<BaseBean<WallPagerData>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPagerData> data) {
                listener.queryWallPaperSuccess(data);
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.queryWallPaperFailed(error);
            }

            @Override
            public void onFailServer(BaseBean wallPaperDataBaseBean) {
                listener.queryWallPaperFailed(wallPaperDataBaseBean.getMessage());
            }
        });
    }

    //按照排行类型(本日、本周、本月、新上线)查询壁纸(模糊)
    public void queryWallPaperByRanking(Context context,int rankingId,int page,int pageSize,RankingInterface.onQueryWallPagerFinishedListener listener){
        // The ranking query takes no age or sex and reports to a RankingInterface listener, whose
        // method names are capitalised, rather than a PlayInterface one.
        RetrofitRequest.getWallPaperByRankingApi(context, rankingId, page, pageSize, new IResponseCallBack<BaseBean<WallPagerData>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPagerData> data) {
                listener.QueryWallPagerSuccess(data);
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.QueryWallPagerFailed(error);
            }

            @Override
            public void onFailServer(BaseBean data) {
                listener.QueryWallPagerFailed(data.getMessage());
            }
        });
    }

    //按二级分类查询壁纸
    public void queryWallPaperBySecondType(Context context, int currentIndex, int secondLevelId, int page, int pageSize, int age, int sex, PlayInterface.queryWallPaper listener) {
        // Same contract as queryWallPaperByFirstType, filtered by secondLevelId instead.
        RetrofitRequest.getWallPaperBySecondLevelApi(context, currentIndex, secondLevelId, page, pageSize, age, sex, new IResponseCallBack<BaseBean<WallPagerData>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPagerData> data) {
                listener.queryWallPaperSuccess(data);
                return null;
            }

            @Override
            public void onFail(String error) {
                //载入资源更新失败
                listener.queryWallPaperFailed(error);
            }

            @Override
            public void onFailServer(BaseBean wallPaperDataBaseBean) {
                listener.queryWallPaperFailed(wallPaperDataBaseBean.getMessage());
            }
        });
    }

    //查询收藏壁纸
    public void queryLikeWallPaper(Context context, String userId, int page, int pageSize, PlayInterface.queryLikeWallPaper listener) {
        RetrofitRequest.getLikeWallPaperApi(context, userId, page, pageSize, new IResponseCallBack<BaseBean<WallPagerData>>() {
            @Override
            public Tokens onSuccess(BaseBean<WallPagerData> data) {
                return null;
            }

            @Override
            public void onFail(String error) {

            }

            @Override
            public void onFailServer(BaseBean wallPaperDataBaseBean) {

            }
        });
    }

    //收藏与解除收藏
    public void like(Context context, LikeBean likeBean, PlayInterface.onLikeOnFinished listener) {
        // The same call serves both liking and unliking. Which one the server performs depends
        // only on the contents of likeBean, which this method sends without changes.
        String like = gson.toJson(likeBean);
        // The media type carries no charset, so OkHttp encodes the JSON string as UTF-8.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), like);
        RetrofitRequest.postLikeApi(context, requestBody, new IResponseCallBack<BaseBean<LikeBean>>() {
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

    //查询收藏状态
    public void getLikeStatus(Context context, String userId, int wallpaperId, PlayInterface.onGetLikeStatus listener){
        // userId and wallpaperId go as call arguments, not as a JSON body. The listener receives
        // the BaseBean<LikeBean> holding the status.
        RetrofitRequest.getLikeStatusApi(context, userId, wallpaperId, new IResponseCallBack<BaseBean<LikeBean>>() {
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



    //点击量上传
    public void upLoadWatchNum(Context context, int detailId, int sex, int age, String userId) {
        watchDao.setUserId(userId);
        // The DAO carries detailId as a string, so 42 is sent as "42", while sex and age stay
        // numeric.
        watchDao.setDetailId(String.valueOf(detailId));
        watchDao.setSex(sex);
        watchDao.setAge(age);
        String json = gson.toJson(watchDao);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // All three callbacks are empty, so the caller learns nothing about whether the view count
        // was recorded.
        RetrofitRequest.postWatchNumApi(context, requestBody, new IResponseCallBack<BaseBean>() {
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

    //下载量上传
    public void upLoadDownLoadNum(Context context, int detailId, String userId) {
        // Only userId and detailId are set here. Any other field of downLoadDao keeps whatever
        // value it already had.
        downLoadDao.setUserId(userId);
        downLoadDao.setDetailId(String.valueOf(detailId));
        String json = gson.toJson(downLoadDao);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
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
     * 视频下载
     *
     * @param context
     * @param url
     * @param downLoadFinishedListener
     */

      public void downLoad(final Context context, String url, String type, final PlayInterface.downLoadFinished downLoadFinishedListener) {
        // The last URL segment is the file name. The dot must be escaped because split takes a
        // regex, and an unescaped "." would match every character and leave an empty array. For
        // ".../v/abc.mp4", nameParts is ["abc", "mp4"].
        String[] segments = url.split("/");
        String[] nameParts = segments[segments.length - 1].split("\\.");
        // path is assigned only when type equals Content.setBg or Content.downLoad, and both
        // branches build the same directory. For "abc.mp4" that is <external files
        // dir>/videoWallpaper/abc/.
        String path = "";
        if (type.equals(Content.setBg)) {
            path = context.getExternalFilesDir(null) + "/videoWallpaper/" + nameParts[0] + "/";
        }
        if (type.equals(Content.downLoad)) {
            path = context.getExternalFilesDir(null) + "/videoWallpaper/" + nameParts[0] + "/";
        }
        // The file is always named wallpaper.mp4 inside that directory, so two URLs ending in the
        // same name stem write to the same path.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(path, "wallpaper.mp4") {
            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // progress is a fraction; multiplying by 100 and casting truncates it, so 0.456 is
                // reported as 45.
                downLoadFinishedListener.onLoadProgress((int) (progress * 100));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The listener gets the exception's message text only, and that text can be null
                // for exceptions created without a message.
                downLoadFinishedListener.downLoadFailed(e.getMessage());
            }

            @Override
            public void onResponse(File response, int id) {
                // The file is copied into the album under its name stem, nameParts[0]: "abc" in the
                // example above, or the whole name if it has no dot. The listener gets the album
                // copy, and only after that is the downloaded file removed.
                String path = MyFileUtils.saveVideoToAlbum(context, response.getPath(), nameParts[0]);
                // type is passed back unchanged so the listener can tell a set-as-background
                // download from a plain download.
                downLoadFinishedListener.downLoadSuccess(new File(path), type);
                if (response.exists()) {
                    response.delete();
                }
            }
        });
    }

        //用户删除自己的壁纸
    public void delete(Context context,int detailId,String url,PlayInterface.deleteWallpaper deleteWallpaperListener){
        // The DAO's url field carries url and its detailId field carries detailId as a string.
        // For example, detail 7 is sent as "7".
        deleteWallDao.setUrl(url);
        deleteWallDao.setDetailId(String.valueOf(detailId));
        String json = new Gson().toJson(deleteWallDao);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // On success the listener gets the raw BaseBean; either failure path gives it a message
        // string.
        RetrofitRequest.deleteWall(context, requestBody, new IResponseCallBack<BaseBean>() {
            @Override
            public Tokens onSuccess(BaseBean data) {
                deleteWallpaperListener.onDeleteWallpaperSuccess(data);
                return null;
            }

            @Override
            public void onFail(String error) {
                deleteWallpaperListener.onDeleteWallpaperFailed(error);
            }

            @Override
            public void onFailServer(BaseBean baseBean) {
                deleteWallpaperListener.onDeleteWallpaperFailed(baseBean.getMessage());
            }
        });
    }

    //动态壁纸修改备注
    public void updateRemark(Context context,int wallPaperId, String remark, int remarked,PlayInterface.onUpdateRemark onUpdateRemarkListener){
        // The body carries only remark and remarked. The wallpaper id travels separately as an
        // argument to RetrofitRequest.updateRemark, and remarkDao is reused across calls.
        remarkDao.setRemark(remark);
        remarkDao.setRemarked(remarked);
        String json = new Gson().toJson(remarkDao);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // Outcomes go to the onUpdateRemark listener in the same pattern as the other calls: the
        // bean on success, a string on either failure.
        RetrofitRequest.updateRemark(context, wallPaperId, requestBody, new IResponseCallBack<BaseBean>() {
            @Override
            public Tokens onSuccess(BaseBean data) {
                onUpdateRemarkListener.onUpdateRemarkSuccess(data);
                return null;
            }

            @Override
            public void onFail(String error) {
                onUpdateRemarkListener.onUpdateRemarkFailed(error);
            }

            @Override
            public void onFailServer(BaseBean baseBean) {
                onUpdateRemarkListener.onUpdateRemarkFailed(baseBean.getMessage());
            }
        });
    }

}
