/*
 * Holds two separate public static ints, SEED and seed; changing one leaves the other as it was.
 */
package com.seeds;

public class SeedHolderE {
    public static int SEED = 25;
    public static int seed = 447;
}
