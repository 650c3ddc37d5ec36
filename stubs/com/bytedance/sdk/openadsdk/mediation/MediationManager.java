// Stand-in for the ByteDance (Pangle/CSJ) ad SDK (not served): mediation handle of a loaded ad, released with destroy().
package com.bytedance.sdk.openadsdk.mediation;

public interface MediationManager {

    void destroy();
}
