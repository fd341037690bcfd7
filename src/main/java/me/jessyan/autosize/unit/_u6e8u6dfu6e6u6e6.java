/*
 * Holds one public static, non-final int field.
 */
package me.jessyan.autosize.unit;

public class _u6e8u6dfu6e6u6e6 {
    public static int ۦۦ۟ۤ = 689;
}
