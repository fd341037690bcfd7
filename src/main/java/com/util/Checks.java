/*
 * Throws IllegalStateException with a message when a condition is false, and builds an
 * ApiException from a status.
 */
package com.util;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * State checks and failures made from a status.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Builds the exception without throwing it; the caller throws or passes it on.
     */
    public static Exception createResult(Status status) {
        return new ApiException(status);
    }
}
