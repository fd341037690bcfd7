/*
 * Holds a single public static int that is not final, so any code may reassign it.
 */
package androidx.constraintlayout.motion.widget;

public class _u6dfu6e4u6e1u6e6u6e2 {
    public static int _ۢۡۧۦ = 708;
}
