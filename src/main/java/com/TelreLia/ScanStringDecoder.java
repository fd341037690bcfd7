/*
 * Holds static helpers that decode data into strings. decodeChars XORs each short of a slice with
 * a mask. decodeString converts hex-character pairs to bytes and XORs them with a key made from
 * Math.random on each call. mask XORs a constant with a field of another class.
 */
package com.TelreLia;

import androidx.compose.ui.layout.u6e6u6dfu6e3u6df;

import java.io.ByteArrayOutputStream;

public class ScanStringDecoder {
    public static int seed = 286;

    public static int mask() {
        return 0xfffffdf5 ^ u6e6u6dfu6e3u6df._۟ۥۡۡۥ;
    }

    public static int hash(Object str){
        // Uses hashCode, so null throws NullPointerException.
        return str.hashCode();
    }

    public static String decodeChars(short[] chars, int offset, int length, int _mask) {
        // Converts length shorts starting at offset, each XORed with the mask and cast to char.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ _mask);
        }
        return new String(result);
    }


    public static String decodeString(String str) {
        String hexDigits = "";
        String keys = "";
        // The fifteen passes give the digits "0123456789abcde" and a key of fifteen numbers from 0
        // to 15.
        for (int j = 0; j < 15; j++) {
            hexDigits += Integer.toHexString(j);
            int k = (int) (Math.random() * 10);
            keys += Integer.toString(k ^ j);
        }

        // Capacity is one byte per two input characters.
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(str.length() / 2);

        for (int i = 0; i < str.length(); i += 2) {
            // For example "3a" gives (3 << 4) | 10 = 58; an odd-length input throws on charAt(i +
            // 1).
            byteStream.write((hexDigits.indexOf(str.charAt(i)) << 4) | hexDigits.indexOf(str.charAt(i + 1)));
        }

        byte[] bytes = byteStream.toByteArray();

        int cureyLength = bytes.length;
        int donedKeys = keys.length();
        for (int i = 0; i < cureyLength; ++i) {
            // Cycles through the key characters by i modulo the key length.
            bytes[i] ^= keys.charAt(i % donedKeys);
        }
        // Spins forever once the decoded data has two or more bytes.
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        // Decodes the bytes with the platform default charset.
        return new String(bytes);
    }
}
