package com.dornera.relax.config;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Full-screen portrait layout of the one-key login page.
 */
public class FullPortConfig extends BaseUIConfig {

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configAuthPage() {
        updateScreenSize(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
