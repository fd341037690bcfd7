/*
 * Holds one public static int, 227 at class load and reassignable anywhere.
 */
package com.keys;

public class KeyConstants2 {
    public static int value = 227;
}
