// Stand-in for the ByteDance (Pangle/CSJ) ad SDK (not served): creates the ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdManager {

    /** Error code given when no ad is available (this stand-in never has one). */
    static final int CODE_NO_AD = 20001;
    static final String MSG_NO_AD = "no ad available";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    TTAdManager() {
    }

    /** Returns a loader whose requests answer, on the main thread, that no ad is available. */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                if (listener != null) {
                    MAIN.post(() -> listener.onError(CODE_NO_AD, MSG_NO_AD));
                }
            }
        };
    }
}
