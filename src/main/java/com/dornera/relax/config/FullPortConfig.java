package com.dornera.relax.config;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.dornera.relax.activity.login.MessageActivity;
import com.dornera.relax.activity.login.OneKeyLoginActivity;

/**
 * Full-screen portrait layout of the one-key login page: the switch text halfway down leads to
 * the SMS login (MessageActivity), whose result comes back to the activity under
 * {@link OneKeyLoginActivity#REQUEST_SMS_LOGIN}.
 */
public class FullPortConfig extends BaseUIConfig {

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    /**
     * The sign-in SDK here draws no page of its own, so the page's views are laid over the
     * activity's content.
     */
    @Override
    public void configAuthPage() {
        updateScreenSize(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        RelativeLayout page = new RelativeLayout(mActivity);
        View switchTextView = createSwitchTextView(mScreenHeightDp / 2);
        switchTextView.setOnClickListener(v -> {
            mAuthHelper.quitLoginPage();
            mActivity.startActivityForResult(new Intent(mActivity, MessageActivity.class),
                    OneKeyLoginActivity.REQUEST_SMS_LOGIN);
        });
        page.addView(switchTextView);
        mActivity.addContentView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
