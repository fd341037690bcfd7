/*
 * Holds one public static int, 258 at class load and reassignable anywhere.
 */
package com.lorrivel;

public class SeedCodec {
    public static int seed = 258;
}
