/*
 * Abstract base for laying out a phone-number authorization page built on PhoneNumberAuthHelper.
 * The static init factory picks a concrete subclass, and the constructor keeps the activity, its
 * application context and the helper for that subclass to use. A subclass does its layout in
 * configAuthPage(). It should first call updateScreenSize() so that the dp width and height fields
 * hold the oriented screen size. createSwitchTextView() builds a ready-made text view to place on
 * the page, and onResume() is an empty hook.
 */
package com.dornera.relax.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.dornera.relax.R;
import com.dornera.relax.utils.AppUtils;

/**
 * 授权页面配置抽象函数，需要各自手机设备分别在读对应的子类进行配置
 */
public abstract class BaseUIConfig {

    /**
     * The fields are public so subclasses and callers can read them directly while configuring the
     * page.
     */
    public Activity mActivity;
    public PhoneNumberAuthHelper mAuthHelper;
    /**
     * Both dp fields stay 0 until updateScreenSize has run, and they keep their old values if it
     * returns early.
     */
    public int mScreenWidthDp;
    public int mScreenHeightDp;
    public Context mContext;
    /**
     * Only type 0 is mapped (to FullPortConfig); any other type returns null, so callers must
     * check the result before use.
     */
    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        switch (type) {
            case 0:
                return new FullPortConfig(activity,authHelper);
            default:
                break;
        }
        return null;
    }

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.mActivity = activity;
        // The application context is used for dp/px conversions, while mActivity is used for
        // views, window rotation and the requested orientation.
        this.mContext = activity.getApplicationContext();
        this.mAuthHelper = authHelper;
    }

    public abstract void configAuthPage();

    /**
     * Empty by default; subclasses override it to react when the host activity resumes.
     */
    public void onResume() {

    }
    /**
     * If px2dp yields 360 by 780 and a landscape orientation is requested, the stored width is 780
     * and the height is 360.
     */
    public void updateScreenSize(int screenOrientation) {
        //在配置授权页之前获取一下屏幕的宽高
        int screenWidth = AppUtils.getPhoneWidthPixels(mContext);
        int screenHeight = AppUtils.getPhoneHeightPixels(mContext);
        screenWidth = AppUtils.px2dp(mContext, screenWidth);
        screenHeight = AppUtils.px2dp(mContext, screenHeight);
        int displayWidth = screenWidth;
        int displayHeight = screenHeight;
        int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
         // BEHIND defers to another activity, so the activity's own requested orientation is used
         // in its place.
         if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
                screenOrientation = mActivity.getRequestedOrientation();
         }

        // An explicit landscape or portrait request overrides the display's actual rotation; any
        // other orientation value keeps the rotation the display reports.
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                screenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            rotation = Surface.ROTATION_90;
        } else if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                screenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {

            // Portrait is mapped to ROTATION_180, which falls into the no-swap case below, just as
            // ROTATION_0 does.
            rotation = Surface.ROTATION_180;
        }

        //考虑横屏转竖屏的情况，业务根据实际情况来处理
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                displayWidth = screenWidth;
                displayHeight = screenHeight;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                displayWidth = screenHeight;
                displayHeight = screenWidth;
                break;
            // A rotation outside the four Surface constants leaves the stored dimensions
            // unchanged.
            default:
                return;
        }
        this.mScreenWidthDp = displayWidth;
        this.mScreenHeightDp = displayHeight;

    }

    /**
     * Builds a 50 dp high, horizontally centred, black 13 sp label showing the switch message. y
     * is in dp and is converted to a pixel top margin, and the layout params only apply when the
     * parent is a RelativeLayout.
     */
    public View createSwitchTextView(int y) {
        TextView switchTextView = new TextView(mActivity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                AppUtils.dp2px(mActivity, 50f));
        layoutParams.setMargins(0, AppUtils.dp2px(mContext, y), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchTextView.setText(R.string.switch_msg);
        switchTextView.setTextColor(Color.BLACK);
        switchTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        switchTextView.setLayoutParams(layoutParams);
        return switchTextView;
    }



}
