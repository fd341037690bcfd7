/*
 * Holds one public static int field that any code may read or reassign.
 */
package com.codec11;

public class StringCodec {
    public static int value = 236;
}
