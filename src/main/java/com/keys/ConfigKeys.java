/*
 * Holds one public static int, 96 at class load and reassignable anywhere.
 */
package com.keys;

public class ConfigKeys {
    public static int seed = 96;
}
