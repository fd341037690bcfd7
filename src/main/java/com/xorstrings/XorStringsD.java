/*
 * Holds one public static int that any code can rewrite.
 */
package com.xorstrings;

public class XorStringsD {
    public static int KEY = 99;
}
