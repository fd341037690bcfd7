/*
 * Holds two public static counters, starting at zero, that any code may change.
 */
package com.stats;

/**
 * Counts of failed requests.
 */
public final class Counters {
    public static int failureCount;
    public static int detailFailureCount;

    private Counters() {
    }
}
