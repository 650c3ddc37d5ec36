package com.dornera.relax.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.dornera.relax.R;
import com.dornera.relax.databinding.PrivacyPolicyLayoutBinding;

import java.lang.ref.WeakReference;

/**
 * First-launch consent dialog over privacy_policy_layout, configured builder-style. The two
 * document names given to setMsgUrl and setMsgUrl2 are shown as links, joined by "and", and a
 * tap on one runs its listener while the dialog stays open. Each button dismisses the dialog and
 * then runs its listener; a button without a listener keeps the layout's text and only dismisses.
 */
public class PrivacyPolicyDialog {

    /**
     * The dialog made by the latest getInstance, which removeDialog(null) dismisses.
     */
    private static WeakReference<PrivacyPolicyDialog> latest;

    private final Context context;
    private final Dialog dialog;
    private final PrivacyPolicyLayoutBinding binding;

    private String urlText;
    private View.OnClickListener urlListener;
    private String urlText2;
    private View.OnClickListener urlListener2;

    private PrivacyPolicyDialog(Context context) {
        this.context = context;
        binding = PrivacyPolicyLayoutBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.UtilsAlertDialog);
        dialog.setContentView(binding.getRoot());
        // Consent needs an answer, so a touch beside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.btnPos.setOnClickListener(v -> dismiss());
        binding.btnNeg.setOnClickListener(v -> dismiss());
        binding.txtUrl.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txtUrl.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Makes a new dialog for the given activity context.
     */
    public static PrivacyPolicyDialog getInstance(Context context) {
        PrivacyPolicyDialog policyDialog = new PrivacyPolicyDialog(context);
        latest = new WeakReference<>(policyDialog);
        return policyDialog;
    }

    /**
     * Dismisses the given dialog, or the latest one from getInstance when it is null. Safe to call
     * with a dialog that is not showing or whose window is already gone.
     */
    public static void removeDialog(PrivacyPolicyDialog policyDialog) {
        PrivacyPolicyDialog last = latest != null ? latest.get() : null;
        PrivacyPolicyDialog target = policyDialog != null ? policyDialog : last;
        if (target == null) {
            return;
        }
        target.dismiss();
        if (target == last) {
            latest = null;
        }
    }

    public PrivacyPolicyDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * An empty title hides the title line.
     */
    public PrivacyPolicyDialog setTitle(String title) {
        binding.txtTitleAlert.setText(title);
        binding.txtTitleAlert.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public PrivacyPolicyDialog setMsg(String msg) {
        binding.txtMsg.setText(msg);
        return this;
    }

    /**
     * The first link, e.g. the user agreement.
     */
    public PrivacyPolicyDialog setMsgUrl(String text, View.OnClickListener listener) {
        urlText = text;
        urlListener = listener;
        updateLinks();
        return this;
    }

    /**
     * The second link, e.g. the privacy policy.
     */
    public PrivacyPolicyDialog setMsgUrl2(String text, View.OnClickListener listener) {
        urlText2 = text;
        urlListener2 = listener;
        updateLinks();
        return this;
    }

    /**
     * An empty text keeps the layout's "Agree and continue".
     */
    public PrivacyPolicyDialog setPositiveButton(String text, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            binding.btnPos.setText(text);
        }
        binding.btnPos.setOnClickListener(v -> onButton(v, listener));
        return this;
    }

    /**
     * An empty text keeps the layout's "Disagree".
     */
    public PrivacyPolicyDialog setNegativeButton(String text, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            binding.btnNeg.setText(text);
        }
        binding.btnNeg.setOnClickListener(v -> onButton(v, listener));
        return this;
    }

    /**
     * Nothing happens while the activity is finishing or destroyed.
     */
    public void show() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Writes the link line: "first and second", or the one link that is set; hidden with none.
     */
    private void updateLinks() {
        SpannableStringBuilder links = new SpannableStringBuilder();
        appendLink(links, urlText, urlListener);
        if (!TextUtils.isEmpty(urlText) && !TextUtils.isEmpty(urlText2)) {
            links.append(context.getString(R.string.utils_privacy_link_joiner));
        }
        appendLink(links, urlText2, urlListener2);
        binding.txtUrl.setText(links);
        binding.txtUrl.setVisibility(links.length() == 0 ? View.GONE : View.VISIBLE);
    }

    private static void appendLink(SpannableStringBuilder links, String text, View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int start = links.length();
        links.append(text);
        links.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }
        }, start, links.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void onButton(View view, View.OnClickListener listener) {
        dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }

    private void dismiss() {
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
