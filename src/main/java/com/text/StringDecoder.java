/*
 * Holds one shared static int and has no methods.
 */
package com.text;

public class StringDecoder {
    /**
     * Public and not final, so any code can reassign it.
     */
    public static int keyValue = 997;
}
