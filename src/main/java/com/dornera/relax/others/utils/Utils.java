package com.dornera.relax.others.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Window helpers shared by the screens.
 */
public class Utils {

    /**
     * Status bar style for {@link #setStatusCommon}: white bar with dark icons.
     */
    public static final int STATUS_LIGHT = 1;

    private Utils() {
    }

    /**
     * Fits the status bar spacer (the included ll_status_common view) to the status bar, which
     * the activities draw under. Type 1 paints the spacer white with dark status bar icons; any
     * other type leaves it transparent with light icons.
     */
    public static void setStatusCommon(View statusBar, Activity activity, int type) {
        if (activity == null) {
            return;
        }
        if (statusBar != null) {
            ViewGroup.LayoutParams params = statusBar.getLayoutParams();
            int height = getStatusBarHeight(activity.getResources());
            if (params != null) {
                params.height = height;
                statusBar.setLayoutParams(params);
            } else {
                statusBar.setMinimumHeight(height);
            }
            statusBar.setBackgroundColor(type == STATUS_LIGHT ? Color.WHITE : Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (type == STATUS_LIGHT) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * Height of the system status bar in pixels, 0 when the platform does not say.
     */
    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Stops Android 9 from showing its "Detected problems with API compatibility" dialog in debug
     * runs. It only works through reflection on hidden members, so any failure is logged and
     * ignored.
     */
    public static void closeAndroidPDialog() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
            return;
        }
        try {
            Class<?> packageClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> constructor = packageClass.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            Log.w("Utils", "closeAndroidPDialog: " + e);
        }
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = threadClass.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field warningShown = threadClass.getDeclaredField("mHiddenApiWarningShown");
            warningShown.setAccessible(true);
            warningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            Log.w("Utils", "closeAndroidPDialog: " + e);
        }
    }
}
