/*
 * Holds a single public static int that any code may overwrite.
 */
package com.utilkeys;

public class StringCipher {
    public static int offset = 320;
}
