/*
 * Holds one public static int, 790 at class load and reassignable anywhere.
 */
package com.keys;

public class KeyConstantsB {
    public static int keySeed = 790;
}
