/*
 * Holds one public static int field that any code may read or reassign.
 */
package com.data;

public class KeyConstantsD {
    public static int seed = 290;
}
