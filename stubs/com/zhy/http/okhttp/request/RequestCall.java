// Stand-in for hongyangAndroid okhttputils (not served): a built request that runs asynchronously.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private static final int ID = 0;

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Downloads in the background into the callback's file. Progress, the saved file or the error
     * are reported on the main thread.
     */
    public void execute(final FileCallBack callback) {
        // Unlike okhttputils, this stub never calls onBefore or onAfter on the callback and
        // reports no error for a call cancelled before its response arrives.
        Call call = OkHttpUtils.getOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttpUtils.runOnMain(() -> callback.onError(call, e, ID));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        IOException e = new IOException("request failed, response code is: " + response.code());
                        OkHttpUtils.runOnMain(() -> callback.onError(call, e, ID));
                        return;
                    }
                    File file = callback.saveFile(response, ID);
                    OkHttpUtils.runOnMain(() -> callback.onResponse(file, ID));
                } catch (IOException | RuntimeException e) {
                    OkHttpUtils.runOnMain(() -> callback.onError(call, e, ID));
                } finally {
                    response.close();
                }
            }
        });
    }
}
