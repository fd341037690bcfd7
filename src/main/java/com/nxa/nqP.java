package com.nxa;

/**
 * Null checks of parameters and expressions, and rethrowing a checked exception undeclared.
 */
public final class nqP {
    private nqP() {
    }

    public static void Wv7(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static void QQj(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Throws t as it is, checked or not; the return type lets callers write "throw". */
    public static RuntimeException sneakyThrow(Throwable t) {
        return nqP.<RuntimeException>rethrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
