/*
 * Holds one public static int that is left non-final.
 */
package com.visibility;

public class HexStringDecoder {
    public static int key = 661;
}
