// Stand-in for the ByteDance (Pangle/CSJ) ad SDK (not served): mediation privacy switches.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationPrivacyConfig {

    public boolean isProgrammaticRecommend() {
        return false;
    }

    public boolean isLimitPersonalAds() {
        return true;
    }
}
