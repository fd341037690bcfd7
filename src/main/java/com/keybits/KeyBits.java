/*
 * Holds one public static int, 672 at class load and reassignable anywhere.
 */
package com.keybits;

public class KeyBits {
    public static int value = 672;
}
