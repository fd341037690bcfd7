/*
 * Holds a single public static int that is not final, so any code may reassign it.
 */
package androidx.constraintlayout.motion.widget;

public class _u6e2u6e3u6e0u6df {
    public static int _۟ۡۤۤ۠ = 707;
}
