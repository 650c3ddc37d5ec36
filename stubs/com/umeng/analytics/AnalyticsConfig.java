// Stand-in for the Umeng analytics SDK (not served): reads the channel from the app's UMENG_CHANNEL meta-data.
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class AnalyticsConfig {

    private static final String CHANNEL_KEY = "UMENG_CHANNEL";

    private AnalyticsConfig() {
    }

    /**
     * Returns the UMENG_CHANNEL meta-data value of the application, or null when it is not set.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(CHANNEL_KEY)) {
                return null;
            }
            Object value = metaData.get(CHANNEL_KEY);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
