/*
 * Holds one public static int field that any code may read or reassign.
 */
package com.constants;

public class KeyConstantsB {
    public static int seed = 411;
}
