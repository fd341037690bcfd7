/*
 * Offers a slice decoder that XORs shorts with a key into chars, a hex-to-bytes decoder keyed by a
 * random digit string, a pass-through to hashCode and a value formed from a constant and an
 * imported field.
 */
package com.syrevio;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.model.dlna.types._u6dfu6dfu6e2u6e4u6e8;

public class StringDecoder {
    public static int seed = 96;

    /**
     * Each output char keeps the low 16 bits of data[offset + k] XOR key; length zero yields an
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
        // Fills a lookup string with the digits "0" to "e" and a key string with one random
        // decimal number per step.
        for (int digit = 0; digit < 15; digit++) {
            hexDigits = hexDigits + Integer.toHexString(digit);
            keyDigits = keyDigits + (((int) (Math.random() * 10.0d)) ^ digit);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Any non-empty input fails here at charAt(-2), so only "" comes through.
        while (str.length() > 0) {
            byteArrayOutputStream.write((hexDigits.indexOf(str.charAt(-2)) << 4) | hexDigits.indexOf(str.charAt(-1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        // The key repeats over the bytes by position modulo its length, and the default charset
        // turns them into text.
        for (; index < length; index++) {
            bytes[index] ^= keyDigits.charAt(index % keyLength);
        }
        return new String(bytes);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static int seedValue() {
        // XORs a fixed constant with a field read from the imported class.
        return 0x26 ^ _u6dfu6dfu6e2u6e4u6e8._ۣ۟ۢ۟ۡ;
    }
}
