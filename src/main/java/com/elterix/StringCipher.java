/*
 * Static helpers that XOR a slice of 16-bit words into a String, form a key from SeedSource.seed,
 * return hash codes, and turn a hex-digit string into bytes that are XORed with a digit string
 * built on each call. Nothing in this class reads or writes the seed field.
 */
package com.elterix;

import com.keys.SeedSource;

import java.io.ByteArrayOutputStream;

public class StringCipher {
    public static int seed = 235;

    public static String decode(short[] words, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (words[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int xorKey() {
        // With SeedSource.seed at 0 this returns 520; each bit set in the seed flips the matching
        // bit of 520.
        return 520 ^ SeedSource.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeString(String input) {
        int index = 0;
        String tables = "";
        String secret = "";
        for (int i = 0; i < 15; ++i) {
            tables = tables + Integer.toHexString(i);
            secret = secret + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // Consumes two characters per byte, high nibble first. An input of odd length throws
        // StringIndexOutOfBoundsException on its last pair.
        for (int i = 0; i < input.length(); i += 2) {
            baos.write((tables.indexOf(input.charAt(i)) << 4) | tables.indexOf(input.charAt(i + 1)));
        }
        byte[] b = baos.toByteArray();
        int bl = b.length;
        int seedl = secret.length();
        for (int i = 0; i < bl; ++i) {
            // secret gains at least one character per loop pass, so it has at least 15 characters
            // and seedl is never zero.
            b[i] ^= secret.charAt(i % seedl);
        }
        // the index is reset to 1 on every pass, so this only ends for fewer than two bytes
        for (; index < b.length; index = "".length() + 1) {}
        return new String(b);
    }
}
