package com.dornera.relax.others.net;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.dornera.relax.base.Application;
import com.dornera.relax.base.Content;
import com.dornera.relax.others.utils.RetrofitException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services and runs their requests. Services use the app's shared OkHttp
 * client (Application.mOkHttpClient, with the signing interceptor) and Content.baseurl as base
 * URL, read again on every createApi so a changed base URL takes effect for the next service.
 * Requests run on the IO scheduler and report on the main thread.
 */
public class RetrofitClient {

    private static final String TAG = "RetrofitClient";

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;
    private static OkHttpClient retrofitClient;

    private RetrofitClient() {
    }

    /**
     * A service of the given Retrofit interface.
     *
     * @throws IllegalStateException before Application.onCreate has built the OkHttp client
     */
    public static <T> T createApi(Class<T> service) {
        return getRetrofit().create(service);
    }

    private static synchronized Retrofit getRetrofit() {
        OkHttpClient client = Application.mOkHttpClient;
        if (client == null) {
            throw new IllegalStateException("Application.mOkHttpClient is not built yet");
        }
        String baseUrl = Content.baseurl;
        if (retrofit == null || client != retrofitClient || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitClient = client;
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    /**
     * Runs the request and hands the answer to the callback through CallBackObserver, which also
     * shows the loading dialog over the context (an Activity) for most request names.
     *
     * @param name label of the request, for the log and the loading dialog rules
     */
    public static <T> void request(Context context, Observable<T> observable, IResponseCallBack<T> callBack, String name) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallBackObserver<>(callBack, context, name));
    }

    /**
     * Downloads the body to the app's cache folder "download", named after the last segment of
     * path, and passes the file to the callback; any failure goes to onFailure with a message.
     */
    public static void downImg(Observable<ResponseBody> observable, IResponseByteCallBack callBack, String path, String name) {
        observable.subscribeOn(Schedulers.io())
                .map(body -> saveBody(body, path))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    Log.d(TAG, name + " saved " + file.getAbsolutePath());
                    callBack.onSuccess(file);
                }, error -> {
                    Log.e(TAG, name + " failed", error);
                    callBack.onFailure(failureMessage(error));
                });
    }

    private static File saveBody(ResponseBody body, String path) throws IOException {
        Context context = Application.getContext();
        if (context == null) {
            body.close();
            throw new IOException("No application context for the download folder");
        }
        File folder = new File(context.getCacheDir(), "download");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            body.close();
            throw new IOException("Cannot create " + folder);
        }
        File target = new File(folder, fileNameOf(path));
        // Written under a temporary name first, so a broken download never leaves a partial file
        // under the final name.
        File part = new File(folder, target.getName() + ".part");
        try (ResponseBody responseBody = body;
             InputStream in = responseBody.byteStream();
             OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            part.delete();
            throw e;
        }
        if (target.exists() && !target.delete() || !part.renameTo(target)) {
            part.delete();
            throw new IOException("Cannot move the download to " + target);
        }
        return target;
    }

    /**
     * The last path segment of the URL without its query, e.g. "a.mp4" for
     * "https://host/v/a.mp4?x=1"; a URL without one gets a name from its hash.
     */
    private static String fileNameOf(String path) {
        String name = path == null ? null : Uri.parse(path).getLastPathSegment();
        if (TextUtils.isEmpty(name) || name.contains("/") || name.equals("..") || name.equals(".")) {
            name = "download_" + Integer.toHexString(String.valueOf(path).hashCode());
        }
        return name;
    }

    private static String failureMessage(Throwable error) {
        Context context = Application.getContext();
        if (context == null) {
            return String.valueOf(error.getMessage());
        }
        return RetrofitException.retrofitException(error, context).message;
    }
}
