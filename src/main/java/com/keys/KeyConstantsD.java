/*
 * Holds one public static int, 10 at class load and reassignable anywhere.
 */
package com.keys;

public class KeyConstantsD {
    public static int KEY_VALUE = 10;
}
