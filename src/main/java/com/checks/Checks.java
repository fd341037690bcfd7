package com.checks;

/**
 * A null check of an expression that hands the value on.
 */
public final class Checks {

    private Checks() {
    }

    public static <T> T checkNotNull(T value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return value;
    }
}
