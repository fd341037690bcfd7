/*
 * Appends an int's decimal form to a prefix, so value 7 with prefix id gives id7.
 */
package com.util;

/**
 * String building helpers.
 */
public final class Strings {
    private Strings() {
    }

    /** The prefix followed by the value in decimal. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
