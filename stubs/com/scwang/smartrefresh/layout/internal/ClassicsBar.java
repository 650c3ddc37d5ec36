// Stand-in for SmartRefreshLayout 1.0.x (not served): the classic header and footer bar, a spinner and a status line.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * A small bar with a spinner and a text telling the refresh or load-more state.
 */
public abstract class ClassicsBar extends LinearLayout {

    /** How long the finished text stays shown, in ms. */
    private static final int FINISH_DURATION = 500;

    private final ProgressBar mProgress;
    private final TextView mTitle;
    private final String mBusy;
    private final String mFinished;
    private final String mFailed;

    protected ClassicsBar(Context context, String idle, String busy, String finished, String failed) {
        super(context);
        mBusy = busy;
        mFinished = finished;
        mFailed = failed;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(Color.argb(0xEE, 0xFF, 0xFF, 0xFF));

        int size = pad * 2;
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        LayoutParams lp = new LayoutParams(size, size);
        lp.rightMargin = pad;
        addView(mProgress, lp);

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitle.setTextColor(Color.DKGRAY);
        mTitle.setText(idle);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mProgress.setVisibility(GONE);
    }

    @NonNull
    public View getView() {
        return this;
    }

    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        mProgress.setVisibility(VISIBLE);
        mTitle.setText(mBusy);
    }

    /**
     * Nothing here puts the idle text back, so after a finish the bar keeps showing the finished
     * or failed text, unlike the library's ClassicsHeader and ClassicsFooter, which change their
     * text as the pull state changes.
     */
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        mProgress.setVisibility(GONE);
        mTitle.setText(success ? mFinished : mFailed);
        return FINISH_DURATION;
    }
}
