/*
 * Holds a single public static int that other code can overwrite.
 */
package j$.sun.nio.cs;

public class _u6e4u6e2u6df {
    public static int _۟ۢۤ۟ۥ = 719;
}
