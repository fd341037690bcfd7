/*
 * Static helpers that turn encoded data back into text: decodeShorts XORs part of a short array
 * with one key, decodeHex reads hex pairs into bytes and XORs them with a key string, hashOf
 * returns an object's hash code, and mixedKey combines a constant with XorHexDecoderA.CONSTANT.
 */
package com.ixrirel;

import com.network.XorHexDecoderA;

import java.io.ByteArrayOutputStream;

public class StringCipher {
    public static int seed = 801;

    // XORs len shorts starting at the given offset with the key
    public static String decodeShorts(short[] data, int keylen, int len, int key) {
        // keylen is the start offset, so data needs at least keylen + len elements; for example,
        // keylen 2 and len 3 read data[2] to data[4], each XORed with key.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[i + keylen] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object s) {
        return s.hashCode();
    }

    public static int mixedKey() {
        return 0x10 ^ XorHexDecoderA.CONSTANT;
    }

    // Parses hex pairs into bytes and XORs them with a randomly built key
    public static String decodeHex(String hex) {
        int index = 0;
        String digits = "";
        String key = "";
        // The fifteen passes make digits "0123456789abcde"; each key entry is a random 0 to 9
        // XORed with j, so the key's length can differ between calls.
        for (int j = 0; j < 15; j++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(j)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ j).toString();
        }
        while (digits.length() > 0) {}
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int j = 0; j < hex.length(); j += 2) {
            // Each pair becomes one byte, the high digit shifted left 4 ORed with the low one:
            // "4a" gives 4 << 4 | 10 = 74. An odd-length input throws on charAt(j + 1).
            stream.write(digits.indexOf(hex.charAt(j)) << 4 | digits.indexOf(hex.charAt(j + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (; index < length; index++) {
            // index % keyLength repeats the key over inputs longer than it.
            bytes[index] ^= key.charAt(index % keyLength);
        }
        return new String(bytes);
    }
}
