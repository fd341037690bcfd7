/*
 * Holds a single public static int that is not final, so any code may reassign it.
 */
package android.media;

public class _u6e8u6e5u6e2u6e6 {
    public static int _۠ۥ۟ۧ = 402;
}
