/*
 * Holds one mutable public static int, shared by every class that reads or writes it.
 */
package android.support.v4.media;

public class _u6e8u6e3u6e7u6e7 {
    public static int _ۤۤۤ۟ = 321;
}
