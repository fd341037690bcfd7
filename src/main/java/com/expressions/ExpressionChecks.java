package com.expressions;

/**
 * Null checks of expressions whose value is passed on.
 */
public final class ExpressionChecks {

    private ExpressionChecks() {
    }

    public static <T> T checkExpression(T value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return value;
    }
}
