/*
 * Holds one public static int field that any code may read or reassign.
 */
package com.constants;

public class OffsetConstants {
    public static int OFFSET_MASK = 813;
}
