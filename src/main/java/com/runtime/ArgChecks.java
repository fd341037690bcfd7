package com.runtime;

/**
 * Null checks of parameters and expressions, and null-safe equality.
 */
public final class ArgChecks {

    private ArgChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return com.intrinsics.ArgChecks.areEqual(a, b);
    }

    public static void checkNotNullParameter(Object value, String name) {
        com.intrinsics.ArgChecks.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        com.intrinsics.ArgChecks.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        com.intrinsics.ArgChecks.checkNotNullExpressionValue(value, expression);
    }
}
