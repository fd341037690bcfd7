/*
 * Holds one public static int, KEY, that is not final, so any code may reassign it.
 */
package com.HKy;

public class KeyConstantsB {
    public static int KEY = 711;
}
