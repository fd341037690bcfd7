/*
 * Holds a single public static int that is not final, so any code may reassign it.
 */
package androidx.viewpager2.adapter;

public class _u6e3u6e3u6e7u6e6 {
    public static int _۟۠۠ۤ۟ = 619;
}
