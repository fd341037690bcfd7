package com.runtime;

/**
 * Null checks of parameters and expressions, and null-safe equality.
 */
public final class RuntimeChecks {

    private RuntimeChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return com.intrinsics.ArgChecks.areEqual(a, b);
    }

    public static void checkNotNull(Object value) {
        com.intrinsics.ArgChecks.checkNotNull(value);
    }

    public static void checkParameterNotNull(Object value, String name) {
        com.intrinsics.ArgChecks.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        com.intrinsics.ArgChecks.checkNotNullExpressionValue(value, expression);
    }
}
