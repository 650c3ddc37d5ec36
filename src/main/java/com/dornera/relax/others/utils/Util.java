package com.dornera.relax.others.utils;

import android.content.Context;

/**
 * Unit conversions for layout code.
 */
public class Util {

    private Util() {
    }

    /**
     * Converts dp to whole pixels for the screen density, rounding to the nearest pixel; for
     * example 5 dp is 15 px at density 3.0.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
