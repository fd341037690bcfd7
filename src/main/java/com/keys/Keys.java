/*
 * Holds one public static int, 90 at class load and reassignable anywhere.
 */
package com.keys;

public class Keys {
    public static int XOR_KEY = 90;
}
