/*
 * Static helpers that turn encoded input back into text: decodeChars XORs a run of shorts with one
 * key, decode turns hex digit pairs into bytes and XORs them with a key string of Math.random
 * digits, and seedValue XORs another class's static field with a constant. The methods are
 * independent of each other.
 */
package com.garlelio;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.xmicrosoft._u6dfu6e7u6e1u6e8u6df;

public class ChecksumStringUtil {
    public static int seed = 864;

    /**
     * Each output char is the low 16 bits of s[offset + i] ^ key, e.g. 0x41 ^ 0x20 gives 'a'.
     */
    public static String decodeChars(short[] s, int offset, int len, int key) {
        char[] c = new char[len];
        for (int i = 0; i < len; i++) {
            c[i] = (char) (s[offset + i] ^ key);
        }
        return new String(c);
    }
    public static int hashOf(Object o) {
        return o.hashCode();
    }
    public static String decode(final String str) {
        int index = 0;
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i1 = 0; i1 < str.length(); i1 += 2) {
            // Two hex digits form one byte, the first as the high nibble: "4a" gives 74.
            baos.write(hex.indexOf(str.charAt(i1)) << 4 | hex.indexOf(str.charAt(i1 + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int length6 = bytes.length;
        int length7 = key.length();
        for (int j = 0; j < length6; j++) {
            // The key repeats over the bytes, so with a 17-character key byte 20 uses key
            // character 3.
            bytes[j] ^= key.charAt(j % length7);
        }
        // never exits once there is more than one byte: the index stays at 1
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
    public static int seedValue() {
        return _u6dfu6e7u6e1u6e8u6df._ۤۤۧۡ ^ 0xfffffe8b;
    }
}
