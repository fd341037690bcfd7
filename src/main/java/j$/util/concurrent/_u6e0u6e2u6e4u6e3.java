/*
 * Holds one public static int that any code may read or set.
 */
package j$.util.concurrent;

public class _u6e0u6e2u6e4u6e3 {
    public static int _۟ۧۦۢ۟ = 430;
}
