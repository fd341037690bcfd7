package com.checks;

/**
 * A null check of an expression that hands the value on.
 */
public final class Checks {

    private Checks() {
    }

    public static <T> T checkNotNull(T value, String expression) {
        ArgChecks.checkExpression(value, expression);
        return value;
    }
}
