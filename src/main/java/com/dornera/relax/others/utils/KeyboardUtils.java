package com.dornera.relax.others.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Hides the soft keyboard of the activity whatever view has the focus, and clears that focus.
     */
    public static void hideInputForce(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // Without a focused view the window's own token is used.
        View tokenView = focus != null ? focus : activity.getWindow().getDecorView();
        manager.hideSoftInputFromWindow(tokenView.getWindowToken(), 0);
        if (focus != null) {
            focus.clearFocus();
        }
    }
}
