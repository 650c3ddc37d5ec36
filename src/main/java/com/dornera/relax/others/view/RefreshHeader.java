/*
 * Shows a hand graphic as the pull-to-refresh header and tilts it while a refresh runs. The
 * constructor inflates the layout straight into this frame; onStartAnimator turns the hand to 30
 * degrees and onFinish turns it back.
 */
package com.dornera.relax.others.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dornera.relax.databinding.RefreshHeaderLayoutBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The app's pull-to-refresh header (refresh_header_layout): the hand waves while it refreshes.
 */
public class RefreshHeader extends FrameLayout implements com.scwang.smartrefresh.layout.api.RefreshHeader {

    private final RefreshHeaderLayoutBinding binding;

    public RefreshHeader(Context context) {
        super(context);
        binding = RefreshHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        binding.ivHand.animate().rotation(30f).setDuration(300).start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        binding.ivHand.animate().rotation(0f).setDuration(300).start();
        // The 300 matches the rotate-back duration, so the refresh layout waits for the hand to
        // settle before closing the header.
        return 300;
    }
}
