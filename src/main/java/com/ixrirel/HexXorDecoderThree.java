/*
 * Holds static helpers that build strings from encoded data. decodeHexXor reads its input two hex
 * characters at a time into bytes, builds a key string from random digits and returns the bytes as
 * a String. xorShortsToString XORs a slice of a short array with one key value, and computeKey
 * mixes a constant with a static field of _u6e3u6e5u6e1u6e3. The methods keep no shared state
 * between calls.
 */
package com.ixrirel;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.avtransport.impl.state._u6e3u6e5u6e1u6e3;

public class HexXorDecoderThree {
    public static int seed = -952;

    // Turns pairs of hex digits into bytes; the key digits are drawn at random on every call.
    public static String decodeHexXor(String hex) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        // Builds the fifteen-character alphabet 0 to e, where a character's index is its hex
        // value. Each key entry is a random 0–9 XORed with the digit and appended as decimal text,
        // so 9 ^ 4 adds "13".
        for (int digit = 0; digit < 15; digit++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int) (Math.random() * 10) ^ digit).toString();
        }
        // Sized for one byte per pair of input characters.
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int pos = 0; pos < hex.length(); pos += 2) {
            // The first character gives the high four bits and the second the low four, so "4a"
            // becomes 4 << 4 | 10 = 74.
            out.write(hexDigits.indexOf(hex.charAt(pos)) << 4 | hexDigits.indexOf(hex.charAt(pos + 1)));
        }
        byte[] bytes = out.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int count = marker.length();
        int keyLength = keyDigits.length();
        for (int pos = 0; pos < count; pos++) {
            bytes[pos] ^= keyDigits.charAt(pos % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    public static int computeKey() {
        // The result follows the current value of that static field.
        return 268 ^ _u6e3u6e5u6e1u6e3._ۧۤۡۥ;
    }

    /**
     * Each of length entries from offset is XORed with key and cut to 16 bits as a char: 0x48 ^
     * 0x01 gives 'I'. offset + length must stay within data.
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
