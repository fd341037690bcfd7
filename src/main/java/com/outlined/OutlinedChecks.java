package com.outlined;

import com.checks.ArgChecks;

/**
 * Null checks that hand the checked value on.
 */
public final class OutlinedChecks {

    private OutlinedChecks() {
    }

    public static <T> T requireValue(T value, String expression) {
        ArgChecks.checkExpression(value, expression);
        return value;
    }
}
