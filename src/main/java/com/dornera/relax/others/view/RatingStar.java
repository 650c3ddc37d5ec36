/*
 * Draws five stars and lets a touch choose how many are filled. onMeasure asks for one 32 dp
 * square per star, onTouchEvent turns the finger's x into rating, and onDraw reuses one star path
 * at each cell centre, filling stars below rating amber and the rest grey. rating starts at five,
 * so an untouched row shows every star filled.
 */
package com.dornera.relax.others.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars for the rating prompt. Touching or dragging over the row fills the stars up
 * to the finger; the last star touched is the rating.
 */
public class RatingStar extends View {

    private static final int STAR_COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float density;
    private int rating = STAR_COUNT;

    public RatingStar(Context context) {
        this(context, null);
    }

    public RatingStar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    /** Number of filled stars, 0 to 5. */
    public int getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 this is 64 px, so the row asks for 320 by 64; resolveSize lets the parent's
        // spec cap or fix that.
        int size = (int) (32 * density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = getWidth() / (float) STAR_COUNT;
            // Example: a width of 320 gives cells of 64, and x = 150 gives 2 + 1 = 3; a finger
            // left of or past the row is clamped to 1 or 5, so a touch never sets 0.
            int touched = (int) (event.getX() / cell) + 1;
            rating = Math.max(1, Math.min(STAR_COUNT, touched));
            invalidate();
            if (action == MotionEvent.ACTION_UP) {
                // Reporting the lift as a click lets click listeners and accessibility services
                // see the choice.
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) STAR_COUNT;
        // The 0.45 factor keeps each star's tips inside its own cell.
        float radius = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(cell * i + cell / 2, getHeight() / 2f, radius);
            paint.setColor(i < rating ? 0xFFFFC107 : 0xFFDDDDDD);
            canvas.drawPath(star, paint);
        }
    }

    /** Five-pointed star around (cx, cy), inner radius at 0.4 of the outer one. */
    private void buildStar(float cx, float cy, float radius) {
        star.reset();
        // Ten points alternate outer and inner radius, 36 degrees apart, starting at -90 degrees,
        // which points up because screen y grows downward.
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? radius : radius * 0.4f;
            float x = cx + (float) (Math.cos(angle) * r);
            float y = cy + (float) (Math.sin(angle) * r);
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
