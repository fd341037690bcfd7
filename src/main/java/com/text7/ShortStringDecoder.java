/*
 * Holds one public static int field that is not final.
 */
package com.text7;

public class ShortStringDecoder {
    public static int XOR_KEY = 245;
}
