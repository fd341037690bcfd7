/*
 * Declares one public static int, key, with no final modifier, so its value can change at run
 * time.
 */
package com.alvotec;

public class CodecKeys {
    public static int key = 243;
}
