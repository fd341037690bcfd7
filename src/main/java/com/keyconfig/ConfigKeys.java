/*
 * Holds one public static int, 717 at class load and reassignable anywhere.
 */
package com.keyconfig;

public class ConfigKeys {
    public static int value = 717;
}
