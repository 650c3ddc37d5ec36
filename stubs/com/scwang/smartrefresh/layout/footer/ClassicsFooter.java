// Stand-in for SmartRefreshLayout 1.0.x (not served): the classic text footer, a spinner and a status line.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * A small bar with a spinner and a text telling the load-more state.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private static final String PULL_UP = "Pull up to load more";
    private static final String LOADING = "Loading...";
    private static final String FINISHED = "Load completed";
    private static final String FAILED = "Load failed";
    /** How long the finished text stays shown, in ms. */
    private static final int FINISH_DURATION = 500;

    private final ProgressBar mProgress;
    private final TextView mTitle;

    public ClassicsFooter(Context context) {
        super(context);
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
        mTitle.setText(PULL_UP);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mProgress.setVisibility(GONE);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        mProgress.setVisibility(VISIBLE);
        mTitle.setText(LOADING);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        mProgress.setVisibility(GONE);
        mTitle.setText(success ? FINISHED : FAILED);
        return FINISH_DURATION;
    }
}
