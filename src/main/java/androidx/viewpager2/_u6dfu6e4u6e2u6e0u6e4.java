/*
 * Declares one public static int with no final modifier, so its value can change at run time.
 */
package androidx.viewpager2;

public class _u6dfu6e4u6e2u6e0u6e4 {
    public static int ۥۦۡۡ = 418;
}
