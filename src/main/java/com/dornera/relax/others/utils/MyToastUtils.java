package com.dornera.relax.others.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. One toast is reused, so a new message replaces the one on screen instead of
 * queueing behind it.
 */
public class MyToastUtils {

    private static Toast toast;

    private MyToastUtils() {
    }

    /**
     * Nothing is shown without a context or for an empty message.
     */
    public static void showToast(Context context, String message) {
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the toast from holding on to an activity.
        toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
