/*
 * Computes (a - b) * t + c; for example a 5, b 1, t 0.5 and c 1 give 3.
 */
package com.util;

/**
 * Number helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** (a - b) * t + c. */
    public static float interpolate(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
