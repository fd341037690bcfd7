/*
 * Static helpers that XOR a slice of 16-bit words into a String, form a key from
 * HttpConstants.seed, return hash codes, and turn a hex-digit string into bytes that are XORed
 * with a digit string built on each call. None of these methods reads the seed field.
 */
package com.ixleza;

import com.c.http.HttpConstants;

import java.io.ByteArrayOutputStream;

public class StringCipher {
    public static int seed = -168;

    public static String decode(short[] words, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (words[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int xorKey() {
        // With HttpConstants.seed at 0 this gives 178; the result differs from 178 only in the
        // bits that are set in the seed.
        return 178 ^ HttpConstants.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeString(String s) {
        int index = 0;
        String tables = "";
        String secret = "";
        for (int i = 0; i < 15; ++i) {
            tables = tables + Integer.toHexString(i);
            secret = secret + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        // Each pair of characters becomes one byte, high nibble first. For example, "1a" maps
        // through indexOf to 1 and 10, giving (1 << 4) | 10 = 26.
        for (int i = 0; i < s.length(); i += 2) {
            baos.write((tables.indexOf(s.charAt(i)) << 4) | tables.indexOf(s.charAt(i + 1)));
        }
        byte[] b = baos.toByteArray();
        int bl = b.length;
        int seedl = secret.length();
        for (int i = 0; i < bl; ++i) {
            // Byte i is XORed with secret character i mod seedl, so the digit string repeats over
            // longer inputs.
            b[i] ^= secret.charAt(i % seedl);
        }
        // the index is reset to 1 on every pass, so this only ends for fewer than two bytes
        for (; index < b.length; index = "".length() + 1) {}
        return new String(b);
    }
}
