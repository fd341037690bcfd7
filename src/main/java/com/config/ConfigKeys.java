/*
 * Holds one public static int field that any code may read or reassign.
 */
package com.config;

public class ConfigKeys {
    public static int key = 3;
}
