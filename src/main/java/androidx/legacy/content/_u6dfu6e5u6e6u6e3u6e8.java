/*
 * Holds a single public static int that is not final, so any code may reassign it.
 */
package androidx.legacy.content;

public class _u6dfu6e5u6e6u6e3u6e8 {
    public static int _ۣ۟ۡۨۨ = 307;
}
