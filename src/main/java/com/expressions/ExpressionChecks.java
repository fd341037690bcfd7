package com.expressions;

import com.checks.ArgChecks;

/**
 * Null checks of expressions whose value is passed on.
 */
public final class ExpressionChecks {

    private ExpressionChecks() {
    }

    public static <T> T checkExpression(T value, String expression) {
        ArgChecks.checkExpression(value, expression);
        return value;
    }
}
