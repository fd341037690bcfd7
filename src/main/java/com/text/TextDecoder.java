/*
 * Holds one public static int that any code can read or overwrite.
 */
package com.text;

public class TextDecoder {
    public static int CONSTANT = 472;
}
