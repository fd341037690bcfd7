/*
 * Holds one public static int that any code may read or overwrite.
 */
package com.seedconfig;

public class ConfigSeeds {
    public static int value = 391;
}
