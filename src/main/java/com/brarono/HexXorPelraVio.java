/*
 * Holds static helpers that build strings from encoded data. decodeHexXor turns hex text into
 * bytes, XORs them with a key string made from random digits and returns the result as a String.
 * xorShortsToString XORs a slice of a short array with one key value, and computeKey mixes a
 * constant with a static field of _u6dfu6e3u6e3u6e0u6e0.
 */
package com.brarono;

import android.support.v4.app._u6dfu6e3u6e3u6e0u6e0;

import java.io.ByteArrayOutputStream;

public class HexXorPelraVio {
    public static int seed = -88;

    // Turns hex digits into bytes and XORs them with key digits drawn at random on every call.
    public static String decodeHexXor(String hex) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        // Each key entry is a random 0–9 XORed with the digit and appended as decimal text, so the
        // key can exceed fifteen characters.
        for (int digit = 0; digit < 15; digit++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int) (Math.random() * 10) ^ digit).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            out.write(hexDigits.indexOf(hex.charAt(-2)) << 4 | hexDigits.indexOf(hex.charAt(-1)));
        }
        byte[] bytes = out.toByteArray();
        int byteCount = bytes.length;
        int keyLength = keyDigits.length();
        // The key repeats through index % keyLength, and each byte is XORed with that key
        // character's code: byte 74 with key '3' (51) gives 74 ^ 51 = 121.
        for (; index < byteCount; index++) {
            bytes[index] ^= keyDigits.charAt(index % keyLength);
        }
        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }

    public static int computeKey() {
        return 0xfffffc6f ^ _u6dfu6e3u6e3u6e0u6e0._ۡۨۦۨ;
    }

    /**
     * Each of length entries from offset is XORed with key and cut to 16 bits as a char. offset +
     * length must stay within data.
     */
    public static String xorShortsToString(short[] data, int offset, int length, int key) {
        char[] ca = new char[length];
        for (int i = 0; i < length; i++) {
            ca[i] = (char) (data[offset + i] ^ key);
        }
        return new String(ca);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
