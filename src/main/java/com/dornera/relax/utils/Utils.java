package com.dornera.relax.utils;

import java.util.Collection;

/**
 * Small checks on collections.
 */
public class Utils {

    private Utils() {
    }

    /**
     * True for a null or empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
