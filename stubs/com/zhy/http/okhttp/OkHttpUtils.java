// Stand-in for hongyangAndroid okhttputils (not served): entry point that hands requests to OkHttp 3.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.dornera.relax.base.Application;
import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

public final class OkHttpUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient sOwnClient;

    private OkHttpUtils() {
    }

    /** Starts a GET request. */
    public static GetBuilder get() {
        return new GetBuilder();
    }

    /** The app's shared client when it has been built, otherwise one kept here. */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (Application.mOkHttpClient != null) {
            return Application.mOkHttpClient;
        }
        if (sOwnClient == null) {
            sOwnClient = new OkHttpClient();
        }
        return sOwnClient;
    }

    /** Runs the task on the main thread. */
    public static void runOnMain(Runnable task) {
        MAIN.post(task);
    }
}
