package com.dornera.relax.utils;

import android.os.SystemClock;

/**
 * Drops taps that follow the previous one too closely.
 */
public class CheckDoubleClick {

    /**
     * Taps closer together than this, in milliseconds, count as a double click.
     */
    private static final long MIN_INTERVAL = 500L;

    private static long lastClickTime;

    private CheckDoubleClick() {
    }

    /**
     * True when this tap came less than 500 ms after the last accepted one; only accepted taps
     * restart the interval, so steady fast tapping gets one tap through every 500 ms.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
