/*
 * Offers a slice decoder that XORs shorts with a key into chars, a hex-to-bytes decoder keyed by a
 * random digit string, a pass-through to hashCode and a value formed from a constant and an
 * imported field.
 */
package com.lorrivel;

import java.io.ByteArrayOutputStream;

import org.xbill.DNS.spi._u6e1u6e0u6e7u6df;

public class StringDecoder {
    public static int seed = 932;

    /**
     * Each output char is the low 16 bits of data[offset + k] XOR key; a zero length gives an
     * empty string.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int k = 0; k < length; k++) {
            chars[k] = (char) (data[offset + k] ^ key);
        }
        return new String(chars);
    }

    public static String decodeString(String str) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        // The lookup string holds the digits "0" to "e"; the key string gains one random decimal
        // number per step.
        for (int digit = 0; digit < 15; digit++) {
            hexDigits = hexDigits + Integer.toHexString(digit);
            keyDigits = keyDigits + (((int) (Math.random() * 10.0d)) ^ digit);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Each pair of digits forms one byte, the first shifted left four places, e.g. "4b" gives
        // 0x4b; an odd length makes charAt(pos + 1) throw.
        for (int pos = 0; pos < str.length(); pos += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(str.charAt(pos)) << 4) | hexDigits.indexOf(str.charAt(pos + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        // Any non-empty result fails here at index -1.
        while (length > 0) {
            bytes[-1] ^= keyDigits.charAt(-1 % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static int seedValue() {
        // XORs a fixed constant with a field read from the imported class.
        return 0x238 ^ _u6e1u6e0u6e7u6df._۟ۢۧۨۤ;
    }
}
