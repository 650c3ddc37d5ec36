package com.dornera.relax.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen size and unit conversions.
 */
public class AppUtils {

    private AppUtils() {
    }

    /**
     * Converts dp to whole pixels, rounding to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Converts pixels to whole dp, rounding to the nearest dp.
     */
    public static int px2dp(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * Full width of the display in pixels, system bars included.
     */
    public static int getPhoneWidthPixels(Context context) {
        return getRealMetrics(context).widthPixels;
    }

    /**
     * Full height of the display in pixels, system bars included.
     */
    public static int getPhoneHeightPixels(Context context) {
        return getRealMetrics(context).heightPixels;
    }

    @SuppressWarnings("deprecation")
    private static DisplayMetrics getRealMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics.setTo(context.getResources().getDisplayMetrics());
        }
        return metrics;
    }
}
