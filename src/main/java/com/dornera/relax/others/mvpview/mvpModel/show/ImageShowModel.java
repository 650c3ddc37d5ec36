/*
 * Network and file layer for showing wallpapers. It covers paged queries (by type, by first or
 * second level, or by the user's likes), liking and like status, watch and download counters,
 * remark updates, deletion, and downloading an image. Each network method hands its arguments or a
 * JSON body to a RetrofitRequest call. Its callback maps onSuccess to the listener's success
 * method and both onFailServer and onFail to its failure method with a message. The request DAOs
 * are fields that are overwritten before each call and serialized right away. downLoad fetches the
 * file into a fresh folder and then saves it to the album. It then copies that album file into a
 * private app file, reports success and deletes the downloaded file.
 */
package com.dornera.relax.others.mvpview.mvpModel.show;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.base.Content;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.LikeBean;
import com.dornera.relax.bean.wallpaper.WallPaperImageData;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.mvpview.mvpInterface.show.ImageShowInterface;
import com.dornera.relax.others.net.IResponseCallBack;
import com.dornera.relax.others.requestDao.DeleteWallHdDao;
import com.dornera.relax.others.requestDao.DownLoadDao;
import com.dornera.relax.others.requestDao.RemarkDao;
import com.dornera.relax.others.requestDao.WatchDao;
import com.dornera.relax.others.utils.file.MyFileUtils;
import com.dornera.relax.others.utils.formatUtil.UUIDUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.FileNameMap;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ImageShowModel {

    /**
     * Shared by like, upLoadWatchNum and upLoadDownLoadNum; updateRemark and delete build their
     * own Gson instead.
     */
    private Gson gson;
    /**
     * Reused for every call. Its fields are overwritten and serialized in the same call, so a body
     * already built is not changed by a later call.
     */
    private WatchDao watchDao;
    private DownLoadDao downLoadDao;
    private DeleteWallHdDao deleteWallDao;
    private RemarkDao remarkDao;


    public ImageShowModel() {
        this.gson = new Gson();
        watchDao = new WatchDao();
        downLoadDao = new DownLoadDao();
        deleteWallDao = new DeleteWallHdDao();
        remarkDao = new RemarkDao();
    }

    /**
     * Sends the type, page and page size with the user's age and sex.
     */
    public void queryWallPaper(Context context, int typeId, int page, int pageSize, int age, int sex, final ImageShowInterface.queryWallPaperHd listener) {
        // The listener gets the whole BaseBean, code included; unlike the login models, no code
        // check is made here, so the listener must read the code itself.
        RetrofitRequest.getWallPaperHdApi(context, typeId, page, pageSize, age, sex, new IResponseCallBack<BaseBean<WallPaperImageData>>() {

            @Override
            public Tokens onSuccess(BaseBean<WallPaperImageData> data) {
                listener.queryWallPaperHdSuccess(data);
                return null;
            }

            @Override
            public void onFailServer(BaseBean data) {
                // Only the message of a server-failure response is passed on; its code and data
                // are dropped.
                listener.queryWallPaperHdFailed(data.getMessage());
            }

            @Override
            public void onFail(String msg) {
                listener.queryWallPaperHdFailed(msg);
            }
        });
    }

    /**
     * The liked list is paged by user id alone; no age or sex is sent.
     */
    public void queryLikeWallPaper(Context context, String userId, int page, int pageSize, final ImageShowInterface.queryLikeWallPaper listener) {
        RetrofitRequest.getLikeWallPaperHdApi(context, userId, page, pageSize, new IResponseCallBack<BaseBean<WallPaperImageData>>() {

            @Override
            public Tokens onSuccess(BaseBean<WallPaperImageData> data) {
                listener.queryLikeWallPaperSuccess(data);
                return null;
            }

            @Override
            public void onFailServer(BaseBean data) {
                listener.queryLikeWallPaperFailed(data.getMessage());
            }

            @Override
            public void onFail(String msg) {
                listener.queryLikeWallPaperFailed(msg);
            }
        });
    }

    public void queryWallPaperHdByFirstType(Context context, int currentIndex, int firstLevelId, int page, int pageSize, int age, int sex, final ImageShowInterface.queryWallPaperHd listener) {
        // Arguments go on in this method's order; the last two carry age and sex, as the request's
        // last two parameters expect.
        RetrofitRequest.getWallPaperHdByFirstLevelApi(context, currentIndex, firstLevelId, page, pageSize, age, sex, new IResponseCallBack<BaseBean<WallPaperImageData>>() {

            @Override
            public Tokens onSuccess(BaseBean<WallPaperImageData> data) {
                // This uses the same listener methods as queryWallPaper, so a listener cannot tell
                // which query a result came from.
                listener.queryWallPaperHdSuccess(data);
                return null;
            }

            @Override
            public void onFailServer(BaseBean data) {
                listener.queryWallPaperHdFailed(data.getMessage());
            }

            @Override
            public void onFail(String msg) {
                listener.queryWallPaperHdFailed(msg);
            }
        });
    }

    public void queryWallPaperHdBySecondType(Context context, int currentIndex, int secondLevelId, int page,int pageSize, int age, int sex,  final ImageShowInterface.queryWallPaperHd listener) {
        // This method takes page before pageSize, and the request receives them in that order.
        RetrofitRequest.getWallPaperHdBySecondLevelApi(context, currentIndex, secondLevelId, page,pageSize, age, sex,new IResponseCallBack<BaseBean<WallPaperImageData>>() {

            @Override
            public Tokens onSuccess(BaseBean<WallPaperImageData> data) {
                listener.queryWallPaperHdSuccess(data);
                return null;
            }

            @Override
            public void onFailServer(BaseBean data) {
                listener.queryWallPaperHdFailed(data.getMessage());
            }

            @Override
            public void onFail(String msg) {
                listener.queryWallPaperHdFailed(msg);
            }
        });
    }

    public void like(Context context, LikeBean likeBean, final ImageShowInterface.onLikeOnFinished listener) {
        String json = gson.toJson(likeBean);
        // The LikeBean's fields form the request body as given. The reply is typed as a LikeBean,
        // so the listener gets the like status returned by the server.
        RetrofitRequest.postHdLikeApi(context, RequestBody.create(MediaType.parse("application/json"), json), new IResponseCallBack<BaseBean<LikeBean>>() {
            @Override
            public Tokens onSuccess(BaseBean<LikeBean> data) {
                listener.likeSuccess(data);
                return null;
            }

            @Override
            public void onFailServer(BaseBean data) {
                listener.likeFailed(data.getMessage());
            }

            @Override
            public void onFail(String msg) {
                listener.likeFailed(msg);
            }
        });
    }

    /**
     * Fire-and-forget: all three callbacks are empty, so the caller never learns whether the count
     * was recorded. Nothing is retried.
     */
    public void upLoadWatchNum(Context context, int detailId, int sex, int age, String userId) {
        watchDao.setUserId(userId);
        // The DAO holds the detail id as text, so 42 is sent as "42".
        watchDao.setDetailId(String.valueOf(detailId));
        watchDao.setSex(sex);
        watchDao.setAge(age);
        String json = gson.toJson(watchDao);
        RetrofitRequest.postWatchHdNumApi(context, RequestBody.create(MediaType.parse("application/json"), json), new IResponseCallBack<BaseBean>() {

            @Override
            public Tokens onSuccess(BaseBean data) {
                return null;
            }

            @Override
            public void onFailServer(BaseBean data) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Like the watch counter, this reports nothing back; only the user and detail ids are sent.
     */
    public void upLoadDownLoadNum(Context context, int detailId, String userId) {
        downLoadDao.setUserId(userId);
        downLoadDao.setDetailId(String.valueOf(detailId));
        String json = gson.toJson(downLoadDao);
        RetrofitRequest.postDownLoadNumApi(context, RequestBody.create(MediaType.parse("application/json"), json), new IResponseCallBack<BaseBean>() {

            @Override
            public Tokens onSuccess(BaseBean data) {
                return null;
            }

            @Override
            public void onFailServer(BaseBean data) {

            }

            @Override
            public void onFail(String msg) {

            }

        });
    }

    /**
     * On server or network failure the listener gets the server's message or the error text.
     */
    public void getLikeStatus(Context context, String userId, int detailId, final ImageShowInterface.onGetLikeStatus listener) {
        RetrofitRequest.getHdLikeStatusApi(context, userId, detailId, new IResponseCallBack<BaseBean<LikeBean>>() {
            @Override
            public Tokens onSuccess(BaseBean<LikeBean> data) {
                // The full bean is forwarded, so the listener reads both the code and the LikeBean
                // status from it.
                listener.getLikeStatusSuccess(data);
                return null;
            }

            @Override
            public void onFailServer(BaseBean data) {
                listener.getLikeStatusFailed(data.getMessage());
            }

            @Override
            public void onFail(String msg) {
                listener.getLikeStatusFailed(msg);
            }
        });
    }

    public void updateRemark(Context context, int detailId, String remark, final ImageShowInterface.onUpdateRemark listener) {
        remarkDao.setRemark(remark);
        String json = new Gson().toJson(remarkDao);
        // detailId is passed to the request as its own argument, while the JSON body carries only
        // the remark.
        RetrofitRequest.updateHdRemark(context, detailId, RequestBody.create(MediaType.parse("application/json"), json), new IResponseCallBack<BaseBean>() {

            @Override
            public Tokens onSuccess(BaseBean data) {
                listener.updateRemarkSuccess(data);
                return null;
            }

            @Override
            public void onFailServer(BaseBean data) {
                listener.updateRemarkFailed(data.getMessage());
            }

            @Override
            public void onFail(String msg) {
                listener.updateRemarkFailed(msg);
            }
        });
    }

    /**
     * Unlike updateRemark, the detail id travels inside the JSON body along with the URL.
     */
    public void delete(Context context, int detailId, String url, final ImageShowInterface.deleteWallHd listener) {
        deleteWallDao.setUrl(url);
        // The detailId argument is stored as the DAO's detail id.
        deleteWallDao.setDetailId(detailId);
        String json = new Gson().toJson(deleteWallDao);
        RetrofitRequest.deleteWallHd(context, RequestBody.create(MediaType.parse("application/json"), json), new IResponseCallBack<BaseBean>() {

            @Override
            public Tokens onSuccess(BaseBean data) {
                listener.deleteWallHdSuccess(data);
                return null;
            }

            @Override
            public void onFailServer(BaseBean data) {
                listener.deleteWallHdFailed(data.getMessage());
            }

            @Override
            public void onFail(String msg) {
                listener.deleteWallHdFailed(msg);
            }
        });
    }

    public void downLoad(final Context context, String url, final String type, final ImageShowInterface.downLoadFinished listener) {
        String saveFileName = "";
        String path = "";
        // Both known types build the same folder pattern under the app's external files folder.
        // Each call gets a new UUID folder, so downloads saving to the same wallpaper.jpeg name do
        // not overwrite each other. For any other type, path stays empty.
        if (type.equals(Content.setBg)) {
            path = context.getExternalFilesDir(null) + "/videoWallpaper/" + UUIDUtils.getUUID() + "/";
        }
        if (type.equals(Content.downLoad)) {
            path = context.getExternalFilesDir(null) + "/videoWallpaper/" + UUIDUtils.getUUID() + "/";
        }
        saveFileName = "wallpaper.jpeg";
        // The album name is the URL's last path segment cut at its first dot. For example,
        // "a/b/sunset.v2.jpg" splits to "sunset.v2.jpg" and then to "sunset". A URL with no slash
        // uses the whole string.
        final String fileName = url.split("/")[url.split("/").length - 1].split("\\.")[0];
        OkHttpUtils//
                .get()//
                .url(url)//
                .build()//
                .execute(new FileCallBack(path, saveFileName)//
                {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // Progress arrives as a fraction and is turned into a whole percent; 0.375
                        // becomes 37.
                        listener.onLoadProgress((int) (100 * progress));
                        Log.e("onLoadProgress", "" + progress);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.downLoadFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        // The order matters: the album copy must exist before it is copied into
                        // private storage. The downloaded file is deleted only after both steps
                        // and the success call. This local path hides the outer download folder.
                        String path = MyFileUtils.saveImgFileToAlbum(context, response.getPath(), fileName);
                        setParallaxWallpaper(Uri.fromFile(new File(path)), "custom_wallpaper_image", context);
                        listener.downLoadSuccess(new File(path), type);
                        if (response.exists()) {
                            response.delete();
                        }
                    }
                });
    }

    /**
     * 将uri指向的内容复制到内部存储文件
     */
    private void setParallaxWallpaper(Uri uri, String fileName, Context context) {
        InputStream inputStream = openUri(uri, context);
        // Without a stream from the album file, an older copy is removed too, so that it is not
        // taken for this image.
        if (inputStream == null) {
            context.deleteFile(fileName);
            return;
        }
        // Try-with-resources closes both streams, even when a read or write throws. MODE_PRIVATE
        // replaces any earlier contents of the private file.
        try (inputStream; FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            byte[] buffer = new byte[1024];
            int len = -1;
            // read returns -1 only at end of stream, so the loop copies 1024-byte chunks until the
            // whole file is written.
            while ((len = inputStream.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } catch (IOException e) {
            // An IOException here is only printed; downLoad is not told and still reports success.
            e.printStackTrace();
        }
    }

    /**
     * 打开输入流
     */
    public InputStream openUri(Uri uri, Context context) {
        // Returns null for a null uri or when opening fails; the exception is printed, not thrown,
        // so callers must check for null.
        InputStream inputStream = null;
        ContentResolver resolver = null;
        if (uri == null) {
            return null;
        }
        try {
            resolver = context.getContentResolver();
            inputStream = resolver.openInputStream(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    public static String getMimeType(File file) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        // The type is looked up from the file name's extension alone, using the JDK's table; for
        // example, "wallpaper.jpeg" gives "image/jpeg". An unknown extension gives null.
        return fileNameMap.getContentTypeFor(file.getName());
    }
}
