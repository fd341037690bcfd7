/*
 * Static helpers that build a String by XORing a slice of 16-bit words with a key, derive an int
 * key from HexSeedDecoderC.seedOffset, return an object's hash code, and turn pairs of hex-digit
 * characters into bytes that are XORed with a digit string built on each call. The methods share
 * no state, and none of them reads the seed field.
 */
package com.alvilin;

import com.raltafen.HexSeedDecoderC;

import java.io.ByteArrayOutputStream;

public class StringCipher {
    public static int seed = -89;

    /**
     * Reads length words starting at offset, so offset + length must stay within the array or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static String decode(short[] words, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (words[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int xorKey() {
        return 0xfffffcc2 ^ HexSeedDecoderC.seedOffset;
    }

    public static String decodeString(String s) {
        String tables = "";
        String secret = "";
        for (int i = 0; i < 15; ++i) {
            tables = tables + Integer.toHexString(i);
            secret = secret + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        // the indices are negative, so any non-empty input throws here
        while (s.length() > 0) {
            baos.write((tables.indexOf(s.charAt(-2)) << 4) | tables.indexOf(s.charAt(-1)));
        }
        byte[] b = baos.toByteArray();
        int bl = b.length;
        int seedl = secret.length();
        for (int i1 = 0; i1 < bl; ++i1) {
            b[i1] ^= secret.charAt(i1 % seedl);
        }
        return new String(b);
    }
}
