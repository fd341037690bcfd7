/*
 * Holds one public static int, 250 at class load and reassignable anywhere.
 */
package com.keyconst;

public class KeyConstants {
    public static int base = 250;
}
