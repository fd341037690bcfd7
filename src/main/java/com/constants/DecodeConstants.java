/*
 * Holds one public static int field that any code may read or reassign.
 */
package com.constants;

public class DecodeConstants {
    public static int DECODE_MASK = 572;
}
