/*
 * Holds one public static int named value that is not final.
 */
package com.offsetconfig;

public class ConfigOffsets {
    public static int value = 355;
}
