/*
 * Static check helpers that throw at once, with a message naming the failing parameter, expression
 * or property; the class keeps no state.
 */
package com.intrinsics;

/**
 * Null checks of parameters and expressions, null-safe equality, the failure of a late-initialized
 * property read too early, and rethrowing a checked exception undeclared.
 */
public final class ArgChecks {

    private ArgChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Checks the value of an expression and hands it on, so a call can stand where the value is used. */
    public static <T> T checkNotNullExpressionValue(T value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return value;
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal; otherwise the result of a's equals decides.
        return a == null ? b == null : a.equals(b);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Throws t as it is, checked or not; the return type lets callers write "throw". */
    public static RuntimeException sneakyThrow(Throwable t) {
        // Erasure makes the cast in rethrow unchecked at run time, so even a checked exception
        // escapes without a throws clause. The method never returns normally.
        return ArgChecks.<RuntimeException>rethrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
