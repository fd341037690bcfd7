/*
 * concat puts the prefix first; for example, concat(5, "id") gives "id5".
 */
package com.alvilin;

/**
 * String helpers.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
