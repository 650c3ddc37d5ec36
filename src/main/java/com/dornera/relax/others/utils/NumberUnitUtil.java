package com.dornera.relax.others.utils;

import java.util.Locale;

/**
 * Shortens large counts for small labels.
 */
public class NumberUnitUtil {

    private NumberUnitUtil() {
    }

    /**
     * Counts below 1000 are shown as they are; larger ones get one decimal and a unit, without a
     * trailing ".0": 999 gives "999", 1000 gives "1K", 12345 gives "12.3K", 2500000 gives "2.5M".
     * Negative counts are shown as 0.
     */
    public static String format(long number) {
        if (number < 0) {
            return "0";
        }
        if (number < 1000) {
            return String.valueOf(number);
        }
        if (number < 1000000) {
            return shorten(number / 1000.0, "K");
        }
        return shorten(number / 1000000.0, "M");
    }

    private static String shorten(double value, String unit) {
        // Rounded down to one decimal, so 999999 shows "999.9K" rather than "1000.0K".
        double floored = Math.floor(value * 10) / 10;
        String text = String.format(Locale.ROOT, "%.1f", floored);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + unit;
    }
}
