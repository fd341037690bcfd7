/*
 * Holds two public static ints, KEY and seed, that are not final.
 */
package com.media;

public class TextDecoderUtil {
    public static int KEY = 845;
    public static int seed = 327;
}
