/*
 * Decoding helpers. fromShortXor maps shorts to characters through one XOR key. decode parses hex
 * pairs to bytes and XORs them with a key generated randomly on each call. keyValue XORs a
 * constant with a static offset from another class.
 */
package com.menu;

import com.solrenix.film.user.ui.UiDecoder;

import java.io.ByteArrayOutputStream;

public class XorHexDecoder {
    public static int seed = 247;
    /**
     * Each of the length values from offset is XORed with xorKey and narrowed to a char; the range
     * must fit inside the array.
     */
    public static String fromShortXor(short[] values, int offset, int length, int xorKey) {
        char[] charArray = new char[length];
        for (int data = 0; data < length; ++data) {
            charArray[data] = (char)(values[offset + data] ^ xorKey);
        }
        return new String(charArray);
    }

    public static int keyValue() {
        return 0xfffffda6 ^ UiDecoder.offset;
    }

    public static int hashCode(Object object) {
        return object.hashCode();
    }

    public static String decode(String input) {
        int i = 0;
        String hexDigits = "";
        String keyDigits = "";
        // hexDigits holds 0-9 and a-e; each keyDigits step appends the decimal form of a random
        // 0-9 XORed with the index, giving a key of 15 to 23 characters.
        for (int index = 0; index < 15; index++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int) (Math.random() * 10) ^ index).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length() / 2);
        // Steps two characters at a time: the first character's position in hexDigits is the high
        // nibble and the second's the low, so "0c" yields 12.
        for (int index = 0; index < input.length(); index += 2) {
            byteArrayOutputStream.write(hexDigits.indexOf(input.charAt(index)) << 4 | hexDigits.indexOf(input.charAt(index + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        // The key repeats, so byte index uses key character index % keyLength.
        for (int index = 0; index < length; index++) {
            bytes[index] ^= keyDigits.charAt(index % keyLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        // Builds the text with the platform default charset.
        return new String(bytes);
    }
}
