package com.zenteno;

import com.app.codec.ByteStringDecoder;

public class StringDecoderB {

    public static int decodeOffset = -222;

    /**
     * Each short is XORed with key and cast to char: 0x61 with key 0x03 gives 0x62. Needs offset +
     * length within buffer.
     */
    public static String decodeChars(short[] buffer, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (buffer[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String encoded) {
        String hexChars = "";
        String keyChars = "";

        // Build hex char set: "0123456789abcdef" partial (15 chars)
        for (int i = 0; i < 0xF; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += (i ^ ((int) (Math.random() * 10)));
        }

        // hexChars is never empty, so this loop does not end
        while (hexChars.length() > 0) {
        }

        // We need to parse hex pairs
        // First decode the hex-encoded string into bytes
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        // encoded must have even length, or charAt(i + 1) throws. Digits are matched in lower case
        // only. "3a" gives (3 << 4) | 10 = 58.
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = hexChars.indexOf(encoded.charAt(i));
            int lo = hexChars.indexOf(encoded.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] bytes = baos.toByteArray();

        // XOR decode with key
        int byteLength = bytes.length;
        int keyLength = keyChars.length();
        for (int i = 0; i < byteLength; i++) {
            // The key repeats every keyLength bytes.
            bytes[i] = (byte) (bytes[i] ^ keyChars.charAt(i % keyLength));
        }

        // Bytes become chars with the platform default charset.
        return new String(bytes);
    }

    public static int hashOf(Object o) {
        // Throws on null.
        return o.hashCode();
    }

    public static int mask() {
        // Recomputed from ByteStringDecoder.magicNumber on every call, so later changes to it are
        // seen.
        return 0xffffff26 ^ ByteStringDecoder.magicNumber;
    }
}
