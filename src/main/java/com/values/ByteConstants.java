/*
 * Holds one public static, non-final int readable and writable anywhere.
 */
package com.values;

public class ByteConstants {
    public static int keyValue = 702;
}
