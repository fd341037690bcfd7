/*
 * Holds one public static int field that any code may read or reassign.
 */
package com.constants;

public class ByteConstants {
    public static int byteKey = 231;
}
