/*
 * Holds one mutable public static int, shared by every class that reads or writes it.
 */
package android.window;

public class _u6dfu6e0u6e6u6e7u6df {
    public static int _۠ۢ۟ۦ = 317;
}
