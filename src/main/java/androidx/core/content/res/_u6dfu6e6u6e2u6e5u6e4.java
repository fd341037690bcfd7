/*
 * Declares one public static int with no final modifier, so its value can change at run time.
 */
package androidx.core.content.res;

public class _u6dfu6e6u6e2u6e5u6e4 {
    public static int ۦۤۨ۟ = 123;
}
