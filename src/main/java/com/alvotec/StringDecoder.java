/*
 * Holds one shared static int and has no methods.
 */
package com.alvotec;

public class StringDecoder {
    /**
     * Public and not final, so any code can reassign it.
     */
    public static int key = 108;
}
