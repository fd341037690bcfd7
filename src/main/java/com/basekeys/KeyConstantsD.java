/*
 * Holds one mutable public static int, offset, shared by every class that reads or writes it.
 */
package com.basekeys;

public class KeyConstantsD {
    public static int offset = 279;
}
