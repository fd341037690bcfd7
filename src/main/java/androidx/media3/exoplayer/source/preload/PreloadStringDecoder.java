/*
 * Holds one mutable public static int, seed, shared by every class that reads or writes it.
 */
package androidx.media3.exoplayer.source.preload;

public class PreloadStringDecoder {
    public static int seed = 107;
}
