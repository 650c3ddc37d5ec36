package com.dornera.relax.others.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network checks made before requests.
 */
public class NetStateUtils {

    private NetStateUtils() {
    }

    /**
     * True while the device has a connected network; false without one or when the state cannot
     * be read.
     */
    public static boolean getNetState(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
