/*
 * A text view that shows a verification-code countdown. bindController registers the view as the
 * controller's callback, and unBindController detaches it. The controller then posts onTimeUpdater
 * once a second and onTimerEnding once, both on the main thread.
 */
package com.dornera.relax.activity.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dornera.relax.activity.widget.controller.VerifyCodeTimerWidgetController;

public class VerifyCodeTimerWidget extends AppCompatTextView implements VerifyCodeTimerWidgetController.OnTimerUpdateCallback {
    private VerifyCodeTimerWidgetController mController;

    public VerifyCodeTimerWidget(Context context) {
        super(context);

        // Each of the three constructors sets the same initial label, so the view reads the same
        // however it is inflated.
        setText("获取验证码");
    }

    public VerifyCodeTimerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        setText("获取验证码");
    }

    public VerifyCodeTimerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setText("获取验证码");
    }

    public void bindController(VerifyCodeTimerWidgetController controller) {
        mController = controller;
        mController.setCallback(this);
    }

    @Override
    public void onTimeUpdater(long seconds) {
        // For example, seconds = 59 shows the resend label followed by "59s".
        setText("重新发送 " + seconds + "s");
    }

    @Override
    public void onTimerEnding() {
        setText("重新发送");
        // This is the only place in this class that changes clickability.
        setClickable(true);
    }

    /**
     * Expects bindController to have run first. Clearing the callback means later ticks find no
     * callback and skip their posts.
     */
    public void unBindController() {
        mController.setCallback(null);
        mController = null;
    }
}
