/*
 * Holds one mutable public static int, seed, shared by every class that reads or writes it.
 */
package com.alvilin;

public class XorStringDecoder {
    public static int seed = 579;
}
