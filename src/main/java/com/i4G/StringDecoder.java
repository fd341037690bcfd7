/*
 * Holds one shared static int and has no methods.
 */
package com.i4G;

public class StringDecoder {
    /**
     * Public and not final, so any code can reassign it.
     */
    public static int KEY = 730;
}
