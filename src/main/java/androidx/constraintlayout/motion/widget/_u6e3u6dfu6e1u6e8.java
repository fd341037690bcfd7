/*
 * Holds one mutable public static int, shared by every class that reads or writes it.
 */
package androidx.constraintlayout.motion.widget;

public class _u6e3u6dfu6e1u6e8 {
    public static int _ۣۥ۟۠ = 668;
}
