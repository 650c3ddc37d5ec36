// Stand-in for the ByteDance (Pangle/CSJ) ad SDK (not served): SDK entry point; start succeeds, ads load none.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static TTAdConfig sConfig;
    private static TTAdManager sAdManager;
    private static volatile boolean sStarted;

    private TTAdSdk() {
    }

    /** Result of {@link #start(Callback)}. */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /** Keeps the configuration; {@link #start(Callback)} must follow. */
    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
        getAdManager();
    }

    /**
     * Answers on the main thread after this call returns: success once init has been called,
     * otherwise fail.
     */
    public static void start(Callback callback) {
        final boolean configured = sConfig != null;
        MAIN.post(() -> {
            if (configured) {
                sStarted = true;
                if (callback != null) {
                    callback.success();
                }
            } else if (callback != null) {
                callback.fail(4000, "TTAdSdk.init has not been called");
            }
        });
    }

    /** True once start has answered with success. */
    public static boolean isInitSuccess() {
        return sStarted;
    }

    public static synchronized TTAdManager getAdManager() {
        if (sAdManager == null) {
            sAdManager = new TTAdManager();
        }
        return sAdManager;
    }
}
