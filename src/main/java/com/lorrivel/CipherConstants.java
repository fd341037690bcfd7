/*
 * Holds one public static int, 804 at class load and reassignable anywhere.
 */
package com.lorrivel;

public class CipherConstants {
    public static int keyOffset = 804;
}
