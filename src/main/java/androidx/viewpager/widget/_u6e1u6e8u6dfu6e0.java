/*
 * Holds one mutable public static int, shared by every class that reads or writes it.
 */
package androidx.viewpager.widget;

public class _u6e1u6e8u6dfu6e0 {
    public static int _ۣۨ۟ۨ = 383;
}
