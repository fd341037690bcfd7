/*
 * Holds one public static int field that stays non-final.
 */
package j$.sun.nio.cs;

public class _u6e7u6e2u6dfu6e8 {
    public static int _۟ۢۤۦۤ = 355;
}
