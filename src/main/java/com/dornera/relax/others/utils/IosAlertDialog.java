package com.dornera.relax.others.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dornera.relax.R;
import com.dornera.relax.databinding.ViewAlertdialogBinding;

import java.lang.ref.WeakReference;

/**
 * iOS-style alert over view_alertdialog, configured builder-style and shown with show(). Each
 * button dismisses the dialog and then runs its listener. The buttons set before a show() apply to
 * that show only, so a reused instance must set its buttons again.
 */
public class IosAlertDialog {

    /**
     * The dialog made by the latest getInstance, which removeDialog(null) dismisses.
     */
    private static WeakReference<IosAlertDialog> latest;

    protected final Context context;
    private final Dialog dialog;
    private final TextView txtTitleAlert;
    protected final TextView txtMsg;
    private final Button btnPos;
    private final Button btnNeg;
    private final View imgLine;

    private boolean showPosBtn;
    private boolean showNegBtn;

    private IosAlertDialog(Context context, ViewAlertdialogBinding binding) {
        this(context, binding.getRoot(), binding.txtTitleAlert, binding.txtMsg, binding.btnPos,
                binding.btnNeg, binding.imgLine);
    }

    /**
     * An alert over another layout that has the same title, message, buttons and divider.
     */
    protected IosAlertDialog(Context context, View root, TextView txtTitleAlert, TextView txtMsg,
                             Button btnPos, Button btnNeg, View imgLine) {
        this.context = context;
        this.txtTitleAlert = txtTitleAlert;
        this.txtMsg = txtMsg;
        this.btnPos = btnPos;
        this.btnNeg = btnNeg;
        this.imgLine = imgLine;
        dialog = new Dialog(context, R.style.UtilsAlertDialog);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // 80 % of the screen width, as iOS alerts are narrower than the screen.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Makes a new dialog for the given activity context.
     */
    public static IosAlertDialog getInstance(Context context) {
        IosAlertDialog alertDialog = new IosAlertDialog(context,
                ViewAlertdialogBinding.inflate(LayoutInflater.from(context)));
        latest = new WeakReference<>(alertDialog);
        return alertDialog;
    }

    /**
     * Dismisses the given dialog, or the latest one from getInstance when it is null. Safe to call
     * with a dialog that is not showing or whose window is already gone.
     */
    public static void removeDialog(IosAlertDialog alertDialog) {
        IosAlertDialog last = latest != null ? latest.get() : null;
        IosAlertDialog target = alertDialog != null ? alertDialog : last;
        if (target == null) {
            return;
        }
        target.dismiss();
        if (target == last) {
            latest = null;
        }
    }

    public IosAlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * An empty title hides the title line.
     */
    public IosAlertDialog setTitle(String title) {
        txtTitleAlert.setText(title);
        txtTitleAlert.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * An empty message hides the message line.
     */
    public IosAlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * An empty text keeps the layout's "OK"; a null listener only dismisses.
     */
    public IosAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        showPosBtn = true;
        btnPos.setText(TextUtils.isEmpty(text) ? context.getString(R.string.sure) : text);
        btnPos.setOnClickListener(v -> onButton(v, listener));
        return this;
    }

    /**
     * An empty text keeps the layout's "Cancel"; a null listener only dismisses.
     */
    public IosAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(TextUtils.isEmpty(text) ? context.getString(R.string.cancel) : text);
        btnNeg.setOnClickListener(v -> onButton(v, listener));
        return this;
    }

    /**
     * Shows the dialog with the buttons that were set; with none, a lone "OK" closes it. Nothing
     * happens while the activity is finishing or destroyed.
     */
    public void show() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        if (!showPosBtn && !showNegBtn) {
            setPositiveButton(null, null);
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // The divider only stands between two buttons.
        imgLine.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        showPosBtn = false;
        showNegBtn = false;
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void onButton(View view, View.OnClickListener listener) {
        dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }

    protected void dismiss() {
        if (!dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // The window was already removed together with its activity.
        }
    }
}
