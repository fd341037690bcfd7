/*
 * Holds one mutable public static int, shared by every class that reads or writes it.
 */
package androidx.core.content;

public class _u6e8u6e8u6e0u6df {
    public static int _ۤۨ۟ۤ = 80;
}
