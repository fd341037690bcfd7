/*
 * Holds one public static int field that any code may read or reassign.
 */
package com.core.http;

public class HttpConstants {
    public static int CONSTANT = 818;
}
