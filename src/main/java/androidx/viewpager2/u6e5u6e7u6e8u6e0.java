/*
 * Holds one mutable public static int, shared by every class that reads or writes it.
 */
package androidx.viewpager2;

public class u6e5u6e7u6e8u6e0 {
    public static int _۟ۥۢۧۦ = 149;
}
