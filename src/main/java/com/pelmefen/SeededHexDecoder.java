/*
 * Supplies static decoding helpers: decodeShorts maps each short of a slice, XORed with a mask, to
 * one char, and decode reads hex pairs into a byte array and prepares a key of random digits for
 * it.
 */
package com.pelmefen;

import com.L5k.StringDecoderA;

import java.io.ByteArrayOutputStream;

public class SeededHexDecoder {

    public static int seed = 0x000001EB;

    /**
     * Reads StringDecoderA.seed on every call, so it follows any change to that field.
     */
    public static int xorConstant() {
        return StringDecoderA.seed ^ 0xFFFFFFA4;
    }

    public static String decodeShorts(short[] arr, int base, int len, int mask) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            // A negative short sign-extends, but the char cast keeps only the low 16 bits, so the
            // mask acts on the stored bit pattern.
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
            randomKey += ((int) (Math.random() * 10) ^ index);
        }
        ByteArrayOutputStream res = new ByteArrayOutputStream(encoded.length() / 2);
        for (int index = 0; index < encoded.length(); index += 2) {
            // High digit first: "2b" gives (2 << 4) | 11 = 43.
            res.write((hexDigits.indexOf(encoded.charAt(index)) << 4) | hexDigits.indexOf(encoded.charAt(index + 1)));
        }
        byte[] bytes = res.toByteArray();

        String marker = "a";
        // marker is set back to "a" on every pass, so this loop does not end
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) marker = "a";
        }
        final int length = marker.length(), keyLength = randomKey.length();
        for (int index = 0; index < length; index++) {
            bytes[index] ^= randomKey.charAt(index % keyLength);
        }
        // never ends once there are two or more bytes
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }
}
