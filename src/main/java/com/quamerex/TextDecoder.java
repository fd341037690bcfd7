/*
 * Static helpers that turn encoded data back into text: decodeShorts XORs part of a short array
 * with a single key, decodeHex parses hex pairs into bytes and XORs them with a key string built
 * from random digits, hashOf returns an object's hash code, and mixedKey XORs a constant with the
 * salt field of the imported decoder class.
 */
package com.quamerex;

import com.quamevex.ObfuscatedHexDecoder;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
    public static int code = -136;

    // XORs len shorts starting at the given offset with the key
    public static String decodeShorts(short[] data, int keylen, int len, int key) {
        // keylen is the start offset into data, so data must hold keylen + len elements or the
        // loop throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[i + keylen] ^ key);
        }
        return new String(chars);
    }

    // Parses hex pairs into bytes and XORs them with a randomly built key
    public static String decodeHex(String hex) {
        int index = 0;
        String digits = "";
        String key = "";
        for (int j = 0; j < 15; j++) {
            // digits grows to "0123456789abcde", which supplies each hex character's value as its
            // index.
            digits = new StringBuffer().append(digits).append(Integer.toHexString(j)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int j = 0; j < hex.length(); j += 2) {
            // The two characters of a pair give high and low nibbles, so "1b" gives 1 << 4 | 11 =
            // 27.
            stream.write(digits.indexOf(hex.charAt(j)) << 4 | digits.indexOf(hex.charAt(j + 1)));
        }
        byte[] bytes = stream.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = key.length();
        for (int j = 0; j < length; j++) {
            bytes[j] ^= key.charAt(j % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    public static int hashOf(Object d) {
        // A null argument throws NullPointerException here.
        return d.hashCode();
    }

    public static int mixedKey() {
        // The salt field is read on each call, so the result follows any change to it.
        return 0xfffffe5e ^ ObfuscatedHexDecoder.salt;
    }
}
