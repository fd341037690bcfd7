/*
 * Holds one public static int, 702 at class load and reassignable anywhere.
 */
package com.keys;

public class KeySeeds {
    public static int seed = 702;
}
