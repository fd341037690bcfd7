/*
 * Holds static helpers that build strings from encoded input. decodeChars XORs each short in a
 * slice with a mask. decodeString parses hex-character pairs into bytes and XORs them with a key
 * string made from Math.random on each call. mask XORs a constant with a field of another class.
 */
package com.Solberix;

import androidx.room.util._u6dfu6dfu6e6u6e2u6df;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = -361;

    public static int mask() {
        return 57 ^ _u6dfu6dfu6e6u6e2u6df._ۤۨۢۡ;
    }

    /**
     * Takes length shorts from offset onward, XORs each with the mask and casts the result to
     * char.
     */
    public static String decodeChars(short[] chars, int offset, int length, int _mask) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ _mask);
        }
        return new String(result);
    }

    public static String decodeString(String str) {
        String hexDigits = "";
        String keys = "";
        // Builds the digits "0123456789abcde" and a key of fifteen random-based numbers; each k ^
        // j falls between 0 and 15.
        for (int j = 0; j < 15; j++) {
            hexDigits += Integer.toHexString(j);
            int k = (int) (Math.random() * 10);
            keys += Integer.toString(k ^ j);
        }

        // Capacity is half the input length, since each byte comes from two characters.
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(str.length() / 2);

        for (int i = 0; i < str.length(); i += 2) {
            // High nibble comes from the first character and low nibble from the second, so "3a"
            // becomes 58; an odd-length input throws on charAt(i + 1).
            byteStream.write((hexDigits.indexOf(str.charAt(i)) << 4) | hexDigits.indexOf(str.charAt(i + 1)));
        }

        byte[] bytes = byteStream.toByteArray();
        String bytesArray = "a";
        // Never exits: the string is always reset to a non-empty value.
        while (bytesArray.length() > 0) {
            bytesArray = "";
            String cython = "";
            if (cython.length() == 0) {
                bytesArray = "a";
            }
        }
        // The XOR count comes from the length of bytesArray, not from the byte array.
        int keyLength = bytesArray.length();
        int donedKeys = keys.length();
        for (int i = 0; i < keyLength; ++i) {
            // Cycles through the key characters by i modulo the key length.
            bytes[i] ^= keys.charAt(i % donedKeys);
        }
        // Spins forever once the decoded data has two or more bytes.
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }

    /**
     * Calls hashCode directly, so null input throws NullPointerException.
     */
    public static int hash(Object str) {
        return str.hashCode();
    }
}
