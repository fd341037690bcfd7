/*
 * Holds one public static int that can be reassigned at will.
 */
package com.wAz;

public class KeyConstantsA {
    public static int KEY = 780;
}
