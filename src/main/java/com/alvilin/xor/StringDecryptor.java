/*
 * Holds XOR-based string decoding helpers: decodeShorts undoes a single-key XOR over part of a
 * short array, and decode turns a hex string into bytes XORed with a key string made per call.
 * constant XORs a literal with a static field of another class, so its result follows that field.
 */
package com.alvilin.xor;

import androidx.viewpager2.adapter._u6e3u6e3u6e7u6e6;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static int mask = -114;

    public static String decodeShorts(short[] data, int off, int len, int key) {
        char[] chars = new char[len];

        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[i + off] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static String decode(String xor) {
        int len = xor.length();
        String hex = "";
        String chars = "";

        // Each pass adds Integer.toHexString(i) to the hex table and the decimal text of a random
        // digit XOR i to the key, which is one or two characters: 9 ^ 6 = 15 adds "15".
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            chars += ((int) (Math.random() * 10) ^ i);
        }
        // never ends: the hex table is never empty
        while (hex.length() > 0) {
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
        return new String(encryptString);
    }

    public static int constant() {
        int a = 0xFFFFFDAB;
        return a ^ _u6e3u6e3u6e7u6e6._۟۠۠ۤ۟;
    }
}
