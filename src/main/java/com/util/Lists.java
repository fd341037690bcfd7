/*
 * Reads an index from a list passed as Object; anything that is not a List throws
 * ClassCastException.
 */
package com.util;

import java.util.List;

/**
 * Helpers over lists held as Object.
 */
public final class Lists {
    private Lists() {
    }

    public static Object get(Object list, int index) {
        return ((List) list).get(index);
    }
}
