/*
 * Holds one public static int that is not declared final.
 */
package com.xorstrings;

public class XorStringsB {
    public static int xorKey = 647;
}
