/*
 * Joins four strings in order; a null argument becomes the text null.
 */
package com.text;

/**
 * String building.
 */
public final class Strings {

    private Strings() {
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
