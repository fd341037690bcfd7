/*
 * Holds a single public static int that is not final, so any code may reassign it.
 */
package androidx.media3.exoplayer.scheduler;

public class _u6dfu6e4u6e8u6e6u6df {
    public static int _۟ۨۨۥ = 145;
}
