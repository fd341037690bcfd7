/*
 * Turns encoded data back into strings: decodeShorts XORs a slice of shorts with a mask, and
 * decode reads hex digit pairs into bytes and XORs them with a key rebuilt from Math.random on
 * every call.
 */
package com.brirelio;

import java.io.ByteArrayOutputStream;

import okio.u6e5u6e6u6e1u6e6;

public class StringDecoder {

    public static int key = 0x2DA;

    public static int xorConstant() {
        return u6e5u6e6u6e1u6e6._ۨۥۨۦ ^ 0xFFFFFF38;
    }

    /**
     * Needs base + len to stay within arr; the char cast keeps the low 16 bits, so 0x61 ^ 0x20
     * gives 'A'.
     */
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
            randomKey += ((int) (Math.random() * 10) ^ index);
        }
        ByteArrayOutputStream res = new ByteArrayOutputStream(encoded.length() / 2);
        for (int index = 0; index < encoded.length(); index += 2) {
            // Each pair gives one byte, high digit first: "3a" yields (3 << 4) | 10 = 58; an odd
            // input length makes charAt(index + 1) throw.
            res.write((hexDigits.indexOf(encoded.charAt(index)) << 4) | hexDigits.indexOf(encoded.charAt(index + 1)));
        }
        byte[] bytes = res.toByteArray();
        int length = bytes.length, keyLength = randomKey.length();
        for (int index = 0; index < length; index++) {
            bytes[index] ^= randomKey.charAt(index % keyLength);
        }
        // never ends once there are two or more bytes
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }
}
