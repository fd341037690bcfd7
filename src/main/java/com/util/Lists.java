package com.util;

import java.util.List;

/**
 * Helpers over lists that are null while empty.
 */
public final class Lists {
    private Lists() {
    }

    public static Object get(Object lazyList, int index) {
        if (lazyList == null) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
        }
        return ((List) lazyList).get(index);
    }
}
