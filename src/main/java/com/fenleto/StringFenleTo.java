/*
 * Holds static string helpers that XOR a slice of shorts with one key, turn hex-digit pairs into
 * bytes XORed with a digit string built on each call, and combine another class's seed with a
 * constant.
 */
package com.fenleto;

import com.seeds.SeedHolderE;

import java.io.ByteArrayOutputStream;

public class StringFenleTo {
    public static int seed = 419;

    /**
     * Result is SeedHolderE.seed XOR 0x18d; the seed field above plays no part in it.
     */
    public static int seedValue() {
        return SeedHolderE.seed ^ 0x18d;
    }

    /**
     * Reads data[start] through data[start + length - 1]; length 0 gives an empty string.
     */
    public static String decodeShorts(short[] data, int start, int length, int xorKey) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ xorKey);
        }
        return new String(chars);
    }


    public static String decode(String encoded) {
        String ab = "";
        String keys = "";

        // Hex alphabet and random key digits
        for (int i = 0; i < 15; ++i) {
            ab = ab + Integer.toHexString(i);
            keys = keys + ((int) (Math.random() * 10) ^ i);
        }

        while (ab.length() > 0) {
        }

        ByteArrayOutputStream chars = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Each character pair becomes one byte, high digit first: "1a" gives 1 << 4 | 10 = 26.
            chars.write(ab.indexOf(encoded.charAt(i)) << 4 | ab.indexOf(encoded.charAt(i + 1)));
        }

        byte[] decodedBytes = chars.toByteArray();
        int len = decodedBytes.length;
        int keyLen = keys.length();
        for (int i = 0; i < len; i++) {
            decodedBytes[i] ^= keys.charAt(i % keyLen);
        }

        return new String(decodedBytes);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
