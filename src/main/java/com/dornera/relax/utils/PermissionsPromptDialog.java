package com.dornera.relax.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dornera.relax.databinding.PermissionsPromptLayoutBinding;

/**
 * Prompt shown at the top of the screen that tells the user why a permission is needed. Built
 * over permissions_prompt_layout; setTitle and setMsg chain, then show. A tap on the prompt or
 * outside it closes it.
 */
public class PermissionsPromptDialog {

    private final Dialog dialog;
    private final PermissionsPromptLayoutBinding binding;

    private PermissionsPromptDialog(Context context) {
        binding = PermissionsPromptLayoutBinding.inflate(LayoutInflater.from(context));
        // The prompt has no link to show.
        binding.txtUrl.setVisibility(View.GONE);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        binding.lLayoutBg.setOnClickListener(v -> dismiss());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * A new prompt for the given (activity) context.
     */
    public static PermissionsPromptDialog getInstance(Context context) {
        return new PermissionsPromptDialog(context);
    }

    public PermissionsPromptDialog setTitle(String title) {
        binding.txtTitleAlert.setText(title);
        return this;
    }

    public PermissionsPromptDialog setMsg(String msg) {
        binding.txtMsg.setText(msg);
        return this;
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
