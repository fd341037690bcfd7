package com.app.util;

import com.pelmefen.SeededHexDecoder;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = 0x47;

    /**
     * obj must not be null.
     */
    public static int calculateHashCheck(Object obj) {
        return obj.hashCode();
    }

    public static int generateDynamicKey() {
        // The result changes whenever SeededHexDecoder.seed changes, so it is read on every call.
        return 0x5d ^ SeededHexDecoder.seed;
    }

    public static String decodeHexString(String input) {
        String hexChars = "";
        String keyChars = "";

        // Generate hex characters 0-9, a-e dynamically
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += ((int) (Math.random() * 10) ^ i);
        }

        // Convert hex string to bytes; reads at negative indices, so any non-empty input throws
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) {
            baos.write(hexChars.indexOf(input.charAt(-2)) << 4 | hexChars.indexOf(input.charAt(-1)));
        }

        byte[] decodedBytes = baos.toByteArray();

        // Decrypt using key
        for (int i = 0, len = decodedBytes.length, keyLen = keyChars.length(); i < len; i++) {
            decodedBytes[i] ^= keyChars.charAt(i % keyLen);
        }

        return new String(decodedBytes);
    }

    /**
     * Each char is the short at start + i XORed with key and kept to 16 bits. start to start +
     * length - 1 must lie inside the array, or it throws. A length of 0 gives an empty string.
     */
    public static String decodeShorts(short[] encodedStrings, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (encodedStrings[start + i] ^ key);
        }
        return new String(result);
    }
}
