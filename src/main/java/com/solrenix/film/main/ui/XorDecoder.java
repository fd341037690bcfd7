/*
 * Turns encoded data into strings with XOR: decodeShorts uses one int key over part of a short
 * array, and decode converts hex pairs to bytes and XORs them with a per-call key string. It then
 * runs an index loop before building the String. constant XORs a literal with ConfigKeys.key.
 */
package com.solrenix.film.main.ui;

import com.config.ConfigKeys;

import java.io.ByteArrayOutputStream;

public class XorDecoder {
    public static int mask = 278;

    public static String decodeShorts(short[] data, int off, int len, int key) {
        char[] chars = new char[len];

        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[i + off] ^ key);
        }
        return new String(chars);
    }

    public static int constant() {
        int a = 0x3c4;
        return a ^ ConfigKeys.key;
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static String decode(String xor) {
        int len = xor.length();
        int index = 0;
        String hex = "";
        String chars = "";

        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            chars += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(len / 2);
        for (int i = 0; i < len; i += 2) {
            int n1 = hex.indexOf(xor.charAt(i));
            int n2 = hex.indexOf(xor.charAt(i + 1));
            int n = (n1 << 4 | n2);
            stream.write(n);
        }
        byte[] encryptString = stream.toByteArray();

        int clen = encryptString.length;
        int klen = chars.length();

        for (int i = 0; i < clen; i++) {
            encryptString[i] ^= chars.charAt(i % klen);
        }
        // spins forever once the output holds two or more bytes
        for (; index < encryptString.length; index = "".length() + 1) {
        }
        // Reached when the index loop ends. For zero bytes that happens at once, and for a single
        // byte it happens after one step that sets index to 1.
        return new String(encryptString);
    }
}
