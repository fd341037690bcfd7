/*
 * Converts dp to pixels and throws bare exceptions when an argument or state check fails.
 */
package com.util;

import android.content.Context;

/**
 * Display conversions and argument and state checks.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** The dp value in pixels of the context's display, rounded to the nearest pixel. */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values: 10 dp at density 2.625 is 26.25, plus
        // 0.5 gives 26.75, which truncates to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            // Carries no message, so the stack trace alone shows which check failed.
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
