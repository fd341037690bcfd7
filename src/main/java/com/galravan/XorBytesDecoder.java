/*
 * Static helpers that turn encoded input back into text: decodeChars XORs a run of shorts with one
 * key, decode maps hex digit pairs to bytes and XORs them with a key string built from Math.random
 * digits, and seedValue reads KeyHolder.salt on every call. The methods share no state.
 */
package com.galravan;

import com.keys.KeyHolder;

import java.io.ByteArrayOutputStream;

public class XorBytesDecoder {
    public static int seed = -873;

    /**
     * XORs s[offset + i] with key and keeps the low 16 bits as a char, so 0x41 ^ 0x20 gives 'a'; a
     * range past the end of s throws.
     */
    public static String decodeChars(short[] s, int offset, int len, int key) {
        char[] c = new char[len];
        for (int i = 0; i < len; i++) {
            c[i] = (char) (s[offset + i] ^ key);
        }
        return new String(c);
    }
    public static int seedValue() {
        return KeyHolder.salt ^ 0xfffffd4d;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decode(final String str) {
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // reads before the start of the string, so any non-empty input throws
        for (int i1 = "".length(); str.length() > i1; i1 += 2) {
            baos.write(hex.indexOf(str.charAt(i1 + (-2))) << (1 + 1 + 1 + 1) | hex.indexOf(str.charAt(i1 + (-1))));
        }
        byte[] bytes = baos.toByteArray();
        int length6 = bytes.length;
        int length7 = key.length();
        for (int j = 0; j < length6; j++) {
            bytes[j] ^= key.charAt(j % length7);
        }

        return new String(bytes);
    }
}
