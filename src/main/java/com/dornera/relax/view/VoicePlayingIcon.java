package com.dornera.relax.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Small "now playing" icon: four vertical bars. After start() the bars bounce up and down out of
 * step; stop() freezes them at a low height.
 */
public class VoicePlayingIcon extends View {

    private static final int BAR_COUNT = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ValueAnimator animator;
    private float phase;

    public VoicePlayingIcon(Context context) {
        this(context, null);
    }

    public VoicePlayingIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
    }

    /** Starts the bar animation; does nothing if already playing. */
    public void start() {
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Stops the animation and lowers the bars. */
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
    }

    public boolean isPlaying() {
        return animator != null;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = getWidth() / (float) (2 * BAR_COUNT - 1);
        int height = getHeight();
        for (int i = 0; i < BAR_COUNT; i++) {
            // Each bar is offset in phase so they rise one after another; at rest they sit at 30%.
            float level = isPlaying()
                    ? 0.2f + 0.8f * (float) (0.5 + 0.5 * Math.sin(phase + i * 1.3))
                    : 0.3f;
            float left = slot * 2 * i;
            canvas.drawRect(left, height * (1 - level), left + slot, height, paint);
        }
    }
}
