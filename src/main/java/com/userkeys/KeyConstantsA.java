/*
 * Holds one public static int field that any code may set.
 */
package com.userkeys;

public class KeyConstantsA {
    public static int offset = 565;
}
