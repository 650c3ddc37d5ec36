package com.dornera.relax.others.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dornera.relax.R;
import com.dornera.relax.databinding.UnlockLayoutBinding;
import com.dornera.relax.others.utils.IosAlertDialog;

import java.lang.ref.WeakReference;

/**
 * Asks whether to watch a reward ad to unlock a wallpaper, over unlock_layout. Configured
 * builder-style like IosAlertDialog: each button dismisses the dialog and then runs its listener,
 * and the buttons set before a show() apply to that show only. The native ad slot stays hidden,
 * as no ad is loaded into it.
 */
public class UnLockAlertDialog extends IosAlertDialog {

    /**
     * The dialog made by the latest getInstance, which removeDialog(null) dismisses.
     */
    private static WeakReference<UnLockAlertDialog> latest;

    private final UnlockLayoutBinding binding;

    private UnLockAlertDialog(Context context, UnlockLayoutBinding binding) {
        super(context, binding.getRoot(), binding.txtTitleAlert, binding.txtMsg, binding.btnPos,
                binding.btnNeg, binding.imgLine);
        this.binding = binding;
    }

    /**
     * Makes a new dialog for the given activity context.
     */
    public static UnLockAlertDialog getInstance(Context context) {
        UnLockAlertDialog unLockAlertDialog = new UnLockAlertDialog(context,
                UnlockLayoutBinding.inflate(LayoutInflater.from(context)));
        latest = new WeakReference<>(unLockAlertDialog);
        return unLockAlertDialog;
    }

    /**
     * Dismisses the given dialog, or the latest one from getInstance when it is null. Safe to call
     * with a dialog that is not showing or whose window is already gone.
     */
    public static void removeDialog(UnLockAlertDialog unLockAlertDialog) {
        UnLockAlertDialog last = latest != null ? latest.get() : null;
        UnLockAlertDialog target = unLockAlertDialog != null ? unLockAlertDialog : last;
        if (target == null) {
            return;
        }
        target.dismiss();
        if (target == last) {
            latest = null;
        }
    }

    /**
     * An empty message keeps the layout's text about watching an ad.
     */
    @Override
    public UnLockAlertDialog setMsg(String msg) {
        txtMsg.setText(TextUtils.isEmpty(msg) ? context.getString(R.string.watch_ad) : msg);
        return this;
    }

    @Override
    public void show() {
        binding.llNative.setVisibility(binding.llNative.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        super.show();
    }
}
