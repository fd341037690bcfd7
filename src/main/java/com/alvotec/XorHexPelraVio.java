/*
 * Static text helpers. fromShortXor builds a String by XOR-ing each short with one key. decode
 * reads hex character pairs into bytes and XORs them with a digit key that is rebuilt on every
 * call. keyValue combines a constant with another class's static int.
 */
package com.alvotec;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.binding._u6dfu6e5u6e0u6e5u6e5;

public class XorHexPelraVio {
    public static int seed = 990;

    /**
     * Reads length elements starting at offset, so offset + length past the array end throws
     * ArrayIndexOutOfBoundsException; the char cast keeps only the low 16 bits of each XOR result.
     */
    public static String fromShortXor(short[] values, int offset, int length, int xorKey) {
        char[] charArray = new char[length];
        for (int data = 0; data < length; ++data) {
            charArray[data] = (char)(values[offset + data] ^ xorKey);
        }
        return new String(charArray);
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static int keyValue() {
        return 0xfffffda7 ^ _u6dfu6e5u6e0u6e5u6e5._۟۟ۤۢ۠;
    }

    public static String decode(String input) {
        int i = 0;
        String hexDigits = "";
        String keyDigits = "";
        // hexDigits ends as "0123456789abcde". Each keyDigits entry is a random digit 0-9 XORed
        // with the index and written in decimal, so 3 at index 12 adds "15"; the key's length and
        // content differ per call.
        for (int index = 0; index < 15; index++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int) (Math.random() * 10) ^ index).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) {
            byteArrayOutputStream.write(hexDigits.indexOf(input.charAt(-2)) << 4 | hexDigits.indexOf(input.charAt(-1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        for (; i < length; i++) {
            // Cycles through the key, so byte i uses key character i % keyLength.
            bytes[i] ^= keyDigits.charAt(i % keyLength);
        }
        return new String(bytes);
    }
}
