/*
 * Wraps a view's click listener so that taps closer together than an interval are dropped.
 */
package com.support;

import android.os.SystemClock;
import android.view.View;

import com.ixleza.Callback;

/**
 * Click listeners that let through at most one tap per interval.
 */
public final class ClickThrottle {

    private ClickThrottle() {
    }

    /** Runs action with the view on a tap, unless the last tap let through is under intervalMs old. */
    public static void setOnClick(View view, long intervalMs, Callback action) {
        // Starts far in the past so the first tap always passes; Long.MIN_VALUE itself would make
        // now minus last overflow to a negative number.
        long[] last = {Long.MIN_VALUE / 2};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            // Only taps let through move last, so with a 500 ms interval taps at 1000, 1300 and
            // 1500 run the action at 1000 and 1500.
            if (now - last[0] >= intervalMs) {
                last[0] = now;
                action.invoke(v);
            }
        });
    }
}
