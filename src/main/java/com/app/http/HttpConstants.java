/*
 * Holds one public static int, seedD, that is not final, so any code may reassign it.
 */
package com.app.http;

public class HttpConstants {
    public static int seedD = 886;
}
