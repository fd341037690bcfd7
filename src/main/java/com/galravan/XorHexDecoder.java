/*
 * Static helpers that turn encoded input back into text: decodeChars XORs a run of shorts with one
 * key, decode reads hex digit pairs and XORs the bytes with a key string made from Math.random
 * digits, and seedValue XORs another class's static field with a constant. The methods share no
 * state.
 */
package com.galravan;

import com.youth.banner.indicator._u6dfu6e6u6e7u6e5u6e2;

import java.io.ByteArrayOutputStream;

public class XorHexDecoder {
    public static int seed = 111;

    /**
     * A negative len throws NegativeArraySizeException before any element is read.
     */
    public static String decodeChars(short[] s, int offset, int len, int key) {
        char[] c = new char[len];
        for (int i = 0; i < len; i++) {
            c[i] = (char) (s[offset + i] ^ key);
        }
        return new String(c);
    }
    public static String decode(final String str) {
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }
        // never exits: the hex alphabet is never empty
        while (hex.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i1 = 0; i1 < str.length(); i1 += 2) {
            // Each pair of digits becomes one byte, with the first digit as the high four bits, so
            // "4a" gives 4 << 4 | 10 = 74; an odd-length input throws at its last character.
            baos.write(hex.indexOf(str.charAt(i1)) << 4 | hex.indexOf(str.charAt(i1 + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int length6 = bytes.length;
        int length7 = key.length();
        for (int j = 0; j < length6; j++) {
            bytes[j] ^= key.charAt(j % length7);
        }

        return new String(bytes);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int seedValue() {
        return _u6dfu6e6u6e7u6e5u6e2._ۧۦۡ۠ ^ 0x1d6;
    }
}
