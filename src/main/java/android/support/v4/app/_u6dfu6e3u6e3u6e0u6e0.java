/*
 * Holds a single public static int that is not final, so any code may reassign it.
 */
package android.support.v4.app;

public class _u6dfu6e3u6e3u6e0u6e0 {
    public static int _ۡۨۦۨ = 937;
}
