/*
 * Holds one mutable public static int, shared by every class that reads or writes it.
 */
package androidx.recyclerview.selection;

public class _u6e7u6e1u6e8u6e4 {
    public static int _ۤۤ۟ۥ = 535;
}
