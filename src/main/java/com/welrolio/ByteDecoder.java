/*
 * Static helpers that turn encoded data back into text: decodeShorts XORs part of a short array
 * with a single key, decodeHex parses hex pairs into bytes and XORs them with a key string, hashOf
 * returns an object's hash code, and mixedKey XORs a constant with a static field of the imported
 * state class.
 */
package com.welrolio;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.avtransport.impl.state._u6e3u6e5u6e1u6e3;

public class ByteDecoder {
    public static int receipt = -507;

    // XORs len shorts starting at the given offset with the key
    public static String decodeShorts(short[] data, int keylen, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Each short is XORed with key and narrowed to a char, so only its low 16 bits count.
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
            digits = new StringBuffer().append(digits).append(Integer.toHexString(j)).toString();
            // Each key entry is a random 0 to 9 XORed with j, written in decimal, so entries take
            // one or two characters.
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int j = 0; j < hex.length(); j += 2) {
            // Pairs are read two characters at a time; "3c" gives 3 << 4 | 12 = 60.
            stream.write(digits.indexOf(hex.charAt(j)) << 4 | digits.indexOf(hex.charAt(j + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int j = 0; j < length; j++) {
            // Byte j is XORed with key character j % keyLength, so a key of length 20 covers bytes
            // 0 to 19 and then starts again at its first character.
            bytes[j] ^= key.charAt(j % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    public static int hashOf(Object d) {
        // A null argument throws NullPointerException.
        return d.hashCode();
    }

    public static int mixedKey() {
        // The field is read on each call, so the result follows any change to it.
        return 0x14c ^ _u6e3u6e5u6e1u6e3._ۧۤۡۥ;
    }
}
