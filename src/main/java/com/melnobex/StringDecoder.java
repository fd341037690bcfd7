/*
 * Holds static string helpers that XOR shorts with one key, turn hex-digit pairs into bytes XORed
 * with a per-call digit string, and combine TextDecoderUtil's seed with a constant.
 */
package com.melnobex;

import com.media.TextDecoderUtil;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = 993;

    /**
     * Result is 0x2ea XOR TextDecoderUtil.seed; the seed field declared here is not read.
     */
    public static int seedValue() {
        return  0x2ea ^ TextDecoderUtil.seed;
    }
    /**
     * Each short is XORed with xorKey and cast to char, keeping the low 16 bits; 0x41 with key
     * 0x01 gives char 0x40.
     */
    public static String decodeShorts(short[] data, int start, int length, int xorKey) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ xorKey);
        }
        return new String(chars);
    }

    /**
     * The alphabet is "0" to "e", 15 digits; each key entry is a random 0 to 9 XOR i, appended as
     * 1 or 2 decimal characters.
     */
    public static String decode(String encoded) {
        String ab = "";
        String keyChars = "";

        // Hex alphabet and random key digits
        for (int i = 0; i < 15; i++) {
            ab = ab + Integer.toHexString(i);
            keyChars = keyChars + ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream decodedBytes = new ByteArrayOutputStream(encoded.length() / 2);
        int i = 0;

        while (encoded.length() > 0) {
            int high = ab.indexOf(encoded.charAt(-2));
            int low = ab.indexOf(encoded.charAt(-1));
            decodedBytes.write(high << 4 | low);
        }

        byte[] input = decodedBytes.toByteArray();
        int len = input.length;
        int keyLen = keyChars.length();

        for (i = 0; i < len; i++) {
            input[i] ^= keyChars.charAt(i % keyLen);
        }

        return new String(input);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
