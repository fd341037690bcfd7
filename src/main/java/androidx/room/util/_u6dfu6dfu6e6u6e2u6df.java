/*
 * Declares one public static int with no final modifier, so its value can change at run time.
 */
package androidx.room.util;

public class _u6dfu6dfu6e6u6e2u6df {
    public static int _ۤۨۢۡ = 989;
}
