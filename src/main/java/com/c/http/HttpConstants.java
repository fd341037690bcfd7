/*
 * Holds three public static int fields that any code may read or reassign.
 */
package com.c.http;

public class HttpConstants {
    public static int VALUE = 568;
    public static int mask = 963;
    public static int seed = 379;
}
