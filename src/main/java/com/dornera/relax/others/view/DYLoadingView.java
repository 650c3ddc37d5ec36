package com.dornera.relax.others.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Douyin-style loading indicator: a red and a cyan ball that keep swapping places. It starts when
 * attached to a window and stops when detached; start() and stop() control it by hand.
 */
public class DYLoadingView extends View {

    private static final int COLOR_LEFT = 0xFFFF0050;
    private static final int COLOR_RIGHT = 0xFF00F2EA;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ValueAnimator animator;
    /** Progress of one swap, from 0 to 1. */
    private float fraction;
    /** Flips after each swap, so the balls go back and forth. */
    private boolean swapped;

    public DYLoadingView(Context context) {
        this(context, null);
    }

    public DYLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    /**
     * Starts the animation; a second call while running does nothing.
     */
    public void start() {
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(350);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            if (value < fraction) {
                swapped = !swapped;
            }
            fraction = value;
            invalidate();
        });
        animator.start();
    }

    /**
     * Stops the animation and puts the balls back at rest.
     */
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        fraction = 0f;
        swapped = false;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (36 * density), widthMeasureSpec),
                resolveSize((int) (16 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getHeight() / 2f, getWidth() / 4.5f);
        float cy = getHeight() / 2f;
        float leftX = getWidth() / 2f - radius * 1.1f;
        float rightX = getWidth() / 2f + radius * 1.1f;
        float distance = rightX - leftX;
        // The ball leaving the left moves right and is drawn on top; the other moves left.
        int front = swapped ? COLOR_RIGHT : COLOR_LEFT;
        int back = swapped ? COLOR_LEFT : COLOR_RIGHT;
        paint.setColor(back);
        canvas.drawCircle(rightX - distance * fraction, cy, radius * (1 - 0.2f * fraction(fraction)), paint);
        paint.setColor(front);
        canvas.drawCircle(leftX + distance * fraction, cy, radius * (1 + 0.2f * fraction(fraction)), paint);
    }

    /** Rises from 0 to 1 at mid-swap and back, for the size change. */
    private static float fraction(float f) {
        return 1 - Math.abs(2 * f - 1);
    }
}
