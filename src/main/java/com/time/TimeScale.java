/*
 * Passes elapsed time through unchanged at normal speed, so 1500 ms of real time gives 1500 ms of
 * media time.
 */
package com.time;

/** Conversion of elapsed real time into media time at normal speed. */
public final class TimeScale {

    private TimeScale() {
    }

    /** Media time runs one to one with real time at normal speed; both are in milliseconds. */
    public static long scale(long elapsedMillis) {
        return elapsedMillis;
    }
}
