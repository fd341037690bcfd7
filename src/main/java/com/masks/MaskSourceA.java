/*
 * Holds one public static int, 549 at class load and reassignable anywhere.
 */
package com.masks;

public class MaskSourceA {
    public static int MASK_VALUE = 549;
}
