/*
 * Holds static string helpers that XOR shorts with one key, turn hex-digit pairs into bytes XORed
 * with a digit string built on each call, and combine IndicatorConstants' seed with a constant.
 */
package com.pelravio;

import com.indicator.IndicatorConstants;

import java.io.ByteArrayOutputStream;

public class StringPelraVio {
    public static int seed = 46;

    /**
     * Result is IndicatorConstants.seed XOR 0x5f; the seed field here is not read.
     */
    public static int keyValue() {
        return IndicatorConstants.seed ^ 0x5f;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }


    /**
     * Reads length shorts from start; length 0 gives an empty string.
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
        String keyChars = "";

        // Hex alphabet and random key digits
        for (int i = 0; i < 15; i++) {
            ab = ab + Integer.toHexString(i);
            keyChars = keyChars + ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream decodedBytes = new ByteArrayOutputStream(encoded.length() / 2);

        // Reads two characters per byte, high digit first, so "0c" becomes 12.
        for (int i = 0; i < encoded.length(); i += 2) {
            int high = ab.indexOf(encoded.charAt(i));
            int low = ab.indexOf(encoded.charAt(i + 1));
            decodedBytes.write(high << 4 | low);
        }

        byte[] input = decodedBytes.toByteArray();
        int len = input.length;
        int keyLen = keyChars.length();

        // Key characters repeat by index modulo keyLen, which lies between 15 and 30; with 16
        // characters, byte 16 reuses character 0.
        for (int i = 0; i < len; i++) {
            input[i] ^= keyChars.charAt(i % keyLen);
        }

        for (int i = 0; i < input.length; i = "".length() + 1) {
        }

        return new String(input);
    }
}
