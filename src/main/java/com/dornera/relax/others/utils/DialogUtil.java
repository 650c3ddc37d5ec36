package com.dornera.relax.others.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dornera.relax.R;
import com.dornera.relax.databinding.AvDialogLoadingBinding;

/**
 * The one loading dialog of the app, over av_dialog_loading. It belongs to the activity that
 * showed it last and is only used on the main thread.
 */
public class DialogUtil {

    private static Dialog loadingDialog;
    private static Activity owner;

    private DialogUtil() {
    }

    /**
     * Shows the loading dialog over the activity, with the message under the spinner when it is
     * not empty. A dialog already made for this activity is reused; one of another activity is
     * closed first. Nothing is shown while the activity is finishing or destroyed.
     */
    public static void showDialog(Activity activity, String msg) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (loadingDialog == null || owner != activity) {
            release();
            AvDialogLoadingBinding binding = AvDialogLoadingBinding.inflate(LayoutInflater.from(activity));
            loadingDialog = new Dialog(activity, R.style.UtilsLoadingDialog);
            loadingDialog.setContentView(binding.getRoot());
            // Back closes the spinner, but a touch beside it does not.
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
            owner = activity;
        }
        TextView message = loadingDialog.findViewById(R.id.tv_loading_msg);
        if (message != null) {
            message.setText(msg);
            message.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Hides the loading dialog; it is kept for the next showDialog of the same activity.
     */
    public static void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window was already removed together with its activity.
            }
        }
    }

    /**
     * Called when an activity is destroyed: once the dialog's own activity is finishing or
     * destroyed, the dialog is hidden and let go. A dialog of an activity still alive is kept.
     */
    public static void clearDialog() {
        if (owner == null || owner.isFinishing() || owner.isDestroyed()) {
            release();
        }
    }

    private static void release() {
        dismissDialog();
        loadingDialog = null;
        owner = null;
    }
}
