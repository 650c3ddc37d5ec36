// Stand-in for the Aliyun SMS auth SDK (not served): asks the TokenUpdater for tokens and reports the result; it sends no SMS itself.
package com.nirvana.prd.sms.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SmsAuthHelper {

    static final String CODE_SUCCESS = "600000";
    static final String CODE_NO_TOKEN = "600001";
    static final String CODE_TIMEOUT = "600002";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private TokenUpdater tokenUpdater;
    private volatile boolean destroyed;

    /** Answer to {@link #sendVerifyCode}. */
    public interface SendCallback {
        void onResult(Ret ret);
    }

    public SmsAuthHelper(Context context, String appId) {
    }

    public void setTokenUpdater(TokenUpdater tokenUpdater) {
        this.tokenUpdater = tokenUpdater;
    }

    /**
     * Asks the TokenUpdater for tokens in the background, waiting at most timeoutMillis, and
     * answers on the main thread: "600000" with the business token as verify token when tokens
     * came, otherwise a failure code. Nothing is answered after destroy().
     */
    public void sendVerifyCode(int countryCode, String phoneNumber, SendCallback callback, long timeoutMillis) {
        final TokenUpdater updater = tokenUpdater;
        executor.execute(() -> {
            Ret ret;
            if (updater == null) {
                ret = new Ret(CODE_NO_TOKEN, "no TokenUpdater set", null);
            } else {
                Future<Tokens> future = executor.submit(updater::updateToken);
                try {
                    Tokens tokens = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
                    ret = tokens == null
                            ? new Ret(CODE_NO_TOKEN, "no tokens", null)
                            : new Ret(CODE_SUCCESS, "success", tokens.getBizToken());
                } catch (TimeoutException e) {
                    future.cancel(true);
                    ret = new Ret(CODE_TIMEOUT, "token request timed out", null);
                } catch (Exception e) {
                    ret = new Ret(CODE_NO_TOKEN, "token request failed: " + e.getMessage(), null);
                }
            }
            final Ret result = ret;
            mainHandler.post(() -> {
                if (!destroyed && callback != null) {
                    callback.onResult(result);
                }
            });
        });
    }

    /** Stops pending requests; their results are dropped. */
    public void destroy() {
        destroyed = true;
        executor.shutdownNow();
    }
}
