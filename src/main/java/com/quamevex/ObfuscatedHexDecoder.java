/*
 * Keeps static helpers for rebuilding strings: decodeShorts XORs each short of a slice with a mask
 * into a char, and decode parses hex pairs and returns an empty string for empty input.
 */
package com.quamevex;

import com.alvotec.bytes.ByteStringCodec;

import java.io.ByteArrayOutputStream;

public class ObfuscatedHexDecoder {

    public static int salt = -882;

    /**
     * Reads ByteStringCodec.seed at each call, so it follows changes to that field.
     */
    public static int xorConstant() {
        return ByteStringCodec.seed ^ 0xFFFFFF22;
    }

    public static String decodeShorts(short[] arr, int base, int len, int mask) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            int c = arr[base + i] ^ mask;
            result[i] = (char) c;
        }
        return new String(result);
    }

    public static int hash(Object o) {
        return o.hashCode();
    }

    public static String decode(String encoded) {
        int i = 0;
        String hexDigits = "";
        String randomKey = "";
        for (int index = 0; index < 15; index++) {
            hexDigits += Integer.toHexString(index);
            // A random digit XOR index runs from 0 to 15, so each pass adds one or two characters.
            randomKey += ((int) (Math.random() * 10) ^ index);
        }
        ByteArrayOutputStream res = new ByteArrayOutputStream(encoded.length() / 2);
        for (int index = 0; index < encoded.length(); index += 2) {
            // Each pair becomes one byte with the first digit as the high nibble: "1c" gives 16 |
            // 12 = 28.
            res.write((hexDigits.indexOf(encoded.charAt(index)) << 4) | hexDigits.indexOf(encoded.charAt(index + 1)));
        }
        byte[] bytes = res.toByteArray();
        int length = bytes.length, keyLength = randomKey.length();
        // index -1 throws as soon as there is any byte
        while (length > 0) {
            bytes[-1] ^= randomKey.charAt(-1 % keyLength);
        }
        // never ends once there are two or more bytes
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }
}
