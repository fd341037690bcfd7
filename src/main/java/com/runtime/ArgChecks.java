package com.runtime;

/**
 * Null checks of parameters and expressions, and null-safe equality.
 */
public final class ArgChecks {

    private ArgChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return RuntimeChecks.areEqual(a, b);
    }

    public static void checkNotNullParameter(Object value, String name) {
        RuntimeChecks.checkParameterNotNull(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        RuntimeChecks.checkParameterNotNull(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        RuntimeChecks.checkExpressionNotNull(value, expression);
    }
}
