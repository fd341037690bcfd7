/*
 * Holds one public static int, seed, that any code may read or change.
 */
package com.seeds;

public class SeedHolder {
    public static int seed = 723;
}
