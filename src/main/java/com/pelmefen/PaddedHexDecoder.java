/*
 * Holds static helpers that rebuild strings: decodeShorts XORs a slice of shorts with a mask into
 * chars, and decode parses hex digit pairs into bytes, with a key of random digits built on each
 * call.
 */
package com.pelmefen;

import androidx.viewpager2._u6dfu6e4u6e2u6e0u6e4;

import java.io.ByteArrayOutputStream;

public class PaddedHexDecoder {

    public static int seed = -306;

    public static int xorConstant() {
        return _u6dfu6e4u6e2u6e0u6e4.ۥۦۡۡ ^ 0x000001CE;
    }
    /**
     * Needs len of zero or more and base + len no greater than arr.length; an empty slice gives an
     * empty string.
     */
    public static String decodeShorts(short[] arr, int base, int len, int mask) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            int c = arr[base + i] ^ mask;
            result[i] = (char) c;
        }
        return new String(result);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hash(Object o) {
        return o.hashCode();
    }

    public static String decode(String encoded) {
        int i = 0;
        String hexDigits = "";
        String randomKey = "";
        // hexDigits ends as the 15 characters 0 to e, and each pass appends the decimal form of a
        // random digit XOR index, one or two characters.
        for (int index = 0; index < 15; index++) {
            hexDigits += Integer.toHexString(index);
            randomKey += ((int) (Math.random() * 10) ^ index);
        }
        ByteArrayOutputStream res = new ByteArrayOutputStream(encoded.length() / 2);
        for (int index = 0; index < encoded.length(); index += 2) {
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
