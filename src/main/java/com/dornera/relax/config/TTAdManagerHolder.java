/*
 * Starts the ad SDK once per process and passes its start-up result to a single stored listener.
 * Both init and setInitCallback go through doInit, which builds a config from the app id string
 * resource, calls TTAdSdk.init and then TTAdSdk.start, and sets the static sInit flag so later
 * calls do nothing. The start listener reads the stored callback only when the SDK reports back,
 * so whichever callback is stored at that moment gets onInitSuccess or onInitFail. get returns the
 * SDK's ad manager for loading ads elsewhere.
 */
package com.dornera.relax.config;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.dornera.relax.R;

import java.util.HashMap;
import java.util.Map;

public class TTAdManagerHolder {
    private static final String TAG = "TTAdManagerHolder";
    /**
     * Set once doInit has handed the config to the SDK and never reset, so a failed start is not
     * retried by a later init call.
     */
    private static boolean sInit;
    /**
     * A single listener slot: a later setInitCallback replaces the earlier callback rather than
     * adding another.
     */
    private static TTAdInitCallback sInitCallback;

    /**
     * The app id comes from the tt_app_id string resource, so the context must be able to resolve
     * the app's resources; mediation is on and debug output is off.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(context.getString(R.string.tt_app_id))
                .appName("APP测试媒体")
                .debug(false)
                .useMediation(true) // 是否允许聚合
                .build();
    }

    private static void doInit(Context context) {
        Log.e(TAG, "doInit");
        // Guards against configuring and starting the SDK a second time when init is called from
        // several places.
        if (!sInit) {
            Log.e(TAG, "!doInit");
            TTAdConfig ttAdConfig = buildConfig(context);
            // The SDK receives the config before start is asked to run; start reports its result
            // asynchronously through the listener below.
            TTAdSdk.init(context, ttAdConfig);
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    // The callback is null if setInitCallback was never called, and the result is
                    // then only logged.
                    if (getInitCallback()!=null){
                        getInitCallback().onInitSuccess();
                    }
                    Log.e(TAG, "success: " + TTAdSdk.isInitSuccess() + "时间:"+System.currentTimeMillis());
                }

                @Override
                public void fail(int code, String msg) {
                    Log.e(TAG, "fail:  code = " + code + " msg = " + msg);
                    if (getInitCallback() != null) {
                        getInitCallback().onInitFail(code, msg);
                    }
                }
            });
            // The flag is set as soon as start has been requested, not on success, so it records
            // that start-up was attempted.
            sInit = true;
        }

    }

    /**
     * Returns whatever manager the SDK holds; this is meaningful only after init has run.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Each override returns the TTCustomController default, so this controller grants exactly what
     * the base class grants, and the nested MediationPrivacyConfig keeps its base defaults as
     * well.
     */
    private static TTCustomController getTTCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                return super.isCanUseWifiState();
            }

            @Override
            public String getMacAddress() {
                return super.getMacAddress();
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return super.isCanUseWriteExternal();
            }

            @Override
            public String getDevOaid() {
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return super.isCanUseAndroidId();
            }

            @Override
            public String getAndroidId() {
                return super.getAndroidId();
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return super.isCanUsePermissionRecordAudio();
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isProgrammaticRecommend() {
                        return super.isProgrammaticRecommend();
                    }

                    @Override
                    public boolean isLimitPersonalAds() {
                        return super.isLimitPersonalAds();
                    }
                };
            }

        };
    }

    /**
     * Builds a fixed user segment with constant id, gender, channel, sub-channel, age and value
     * group, plus two constant custom key-value pairs; it reads no real user data.
     */
    private static MediationConfigUserInfoForSegment getUserInfoForSegment() {
        MediationConfigUserInfoForSegment mediationConfigUserInfoForSegment = new MediationConfigUserInfoForSegment();
        mediationConfigUserInfoForSegment.setUserId("msdk-demo");
        mediationConfigUserInfoForSegment.setGender("male");
        mediationConfigUserInfoForSegment.setChannel("msdk-channel");
        mediationConfigUserInfoForSegment.setSubChannel("msdk-sub-channel");
        mediationConfigUserInfoForSegment.setAge(999);
        mediationConfigUserInfoForSegment.setUserValueGroup("msdk-demo-user-value-group");
        Map<String, String> customInfos = new HashMap<>();
        customInfos.put("aaaa", "test111");
        customInfos.put("bbbb", "test222");
        mediationConfigUserInfoForSegment.setCustomInfos(customInfos);
        return mediationConfigUserInfoForSegment;
    }

    public static void init(Context context) {
        Log.e(TAG, "init");
        doInit(context);
    }

    /**
     * init runs before the callback is stored, and results go to whichever callback is stored when
     * the SDK calls back.
     */
    public static void setInitCallback(Context context, TTAdInitCallback callback) {
        init(context);
        sInitCallback = callback;
    }

    public static TTAdInitCallback getInitCallback() {
        return sInitCallback;
    }


    /**
     * Receives the SDK start-up result; onInitFail gets the SDK's error code and message
     * unchanged.
     */
    public interface TTAdInitCallback {
        void onInitSuccess();

        void onInitFail(int code, String msg);
    }
}
