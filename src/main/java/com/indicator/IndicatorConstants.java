/*
 * Holds two public static ints that other code may read or reassign.
 */
package com.indicator;

public class IndicatorConstants {
    public static int keyValue = 352;
    public static int seed = 267;
}
