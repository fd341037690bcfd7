/*
 * Static XOR helpers for turning encoded shorts or hex text into strings, plus an integer mask
 * read from another class's field. decodeShorts and decodeBytes work alone on their arguments, and
 * no method depends on another being called first.
 */
package com.common;

import java.io.ByteArrayOutputStream;

import okio.u6e5u6e6u6e1u6e6;

public class ShiftedStringDecoder {

    public static int seedValue = 482;

    /**
     * Each short from offset onward is XORed with modifier and cut to a char, so the string has
     * exactly length characters.
     */
    public static String decodeShorts(short[] encodedShorts, int offset, int length, int modifier) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i ++) {
            chars[i] = (char) (encodedShorts[offset + i] ^ modifier);
        }
        return new String(chars);
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    /**
     * The XOR is recomputed on every call, so the result follows any change to the field it reads.
     */
    public static int getMask() {
        return -98 ^ u6e5u6e6u6e1u6e6._ۨۥۨۦ;
    }

    public static String decodeBytes(String encodedHexString) {
        String hexChars = "";
        String realKey = "";
        for (int i = 0; i < 15; i ++) {
            hexChars = hexChars + Integer.toHexString(i);
            realKey = realKey + (i ^ (int) (Math.random() * 10));
        }
        // The buffer starts sized at one byte per two input characters.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedHexString.length() / 2);

        // Negative indices: throws for any non-empty input.
        while (encodedHexString.length() > 0) {
            int value = (hexChars.indexOf(encodedHexString.charAt(-2)) << 4) | hexChars.indexOf(encodedHexString.charAt(-1));
            baos.write(value);
        }
        byte[] encodedBytes = baos.toByteArray();
        int keyLength = realKey.length();
        // Byte i is XORed with key character i modulo the key length.
        for (int i = 0, length = encodedBytes.length; i < length; i ++) {
            encodedBytes[i] = (byte) (encodedBytes[i] ^ realKey.charAt(i % keyLength));
        }

        return new String(encodedBytes);
    }
}
