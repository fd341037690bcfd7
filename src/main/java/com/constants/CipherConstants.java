/*
 * Holds one public static int field that any code may read or reassign.
 */
package com.constants;

public class CipherConstants {
    public static int seed = 65;
}
