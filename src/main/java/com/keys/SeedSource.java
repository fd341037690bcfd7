/*
 * Holds one public static int, 388 at class load and reassignable anywhere.
 */
package com.keys;

public class SeedSource {
    public static int seed = 388;
}
