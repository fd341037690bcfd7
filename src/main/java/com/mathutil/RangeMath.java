/*
 * clamp limits a value to the range from min to max; clamp(5, 0, 3) gives 3.
 */
package com.mathutil;

/**
 * Range helpers.
 */
public final class RangeMath {
    private RangeMath() {
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
