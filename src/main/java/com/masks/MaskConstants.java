/*
 * Holds two public static ints, 913 and 122, both reassignable anywhere.
 */
package com.masks;

public class MaskConstants {
    public static int MASK = 913;
    public static int mask = 122;
}
