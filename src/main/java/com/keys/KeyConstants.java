/*
 * Holds five public static ints with fixed initial values, all reassignable anywhere.
 */
package com.keys;

public class KeyConstants {
    public static int KEY = 317;
    public static int KEY_MASK = 903;
    public static int MASK = 957;
    public static int keyMask = 641;
    public static int keyValue = 42;
}
