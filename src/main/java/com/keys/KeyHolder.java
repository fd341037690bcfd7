/*
 * Holds two public static ints, 111 and 878, both reassignable anywhere.
 */
package com.keys;

public class KeyHolder {
    public static int KEY = 111;
    public static int salt = 878;
}
