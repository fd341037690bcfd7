/*
 * Static helpers for result handlers that hold no state.
 */
package com.inline;

import com.intrinsics.ArgChecks;
import com.logging.Logger;

/**
 * Checks and logs shared by result handlers.
 */
public final class InlineHelpers {

    private InlineHelpers() {
    }

    /**
     * The null check throws NullPointerException naming the value before anything is logged.
     * Otherwise the prefix is logged, followed by the error's string form.
     */
    public static void checkAndLog(Object value, String name, String prefix, Object error) {
        ArgChecks.checkNotNullExpressionValue(value, name);
        Logger.log(prefix + error);
    }

    public static void logValue(int value, String prefix) {
        Logger.log(prefix + value);
    }
}
