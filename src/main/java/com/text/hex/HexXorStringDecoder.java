/*
 * Holds two public static, non-final ints, each open to reassignment from anywhere.
 */
package com.text.hex;

public class HexXorStringDecoder {
    public static int KEY_VALUE = 905;
    public static int magic = 748;
}
