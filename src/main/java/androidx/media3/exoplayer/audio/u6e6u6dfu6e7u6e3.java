/*
 * Holds two mutable public static ints side by side; changing one never affects the other.
 */
package androidx.media3.exoplayer.audio;

public class u6e6u6dfu6e7u6e3 {
    public static int _ۤ۠ۧۢ = 814;
    public static int audioKey = 125;
}
