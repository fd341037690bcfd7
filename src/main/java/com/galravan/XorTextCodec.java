/*
 * Static helpers that turn encoded input back into text: decodeChars XORs a run of shorts with one
 * key, decode turns hex digit pairs into bytes and XORs them with a key string built from
 * Math.random digits, and seedValue XORs a field of another class with a constant. The methods
 * keep no shared state.
 */
package com.galravan;

import java.io.ByteArrayOutputStream;

import me.jessyan.autosize.unit._u6e8u6dfu6e6u6e6;

public class XorTextCodec {
    public static int seed = 311;

    /**
     * The result always has len chars; offset + len beyond s.length throws.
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
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // reads before the start of the string, so any non-empty input throws
        while (str.length() > "".length()) {
            baos.write(hex.indexOf(str.charAt(-2)) << 4 | hex.indexOf(str.charAt(-1)));
        }
        byte[] bytes = baos.toByteArray();
        int length6 = bytes.length;
        int length7 = key.length();
        // The key is applied cyclically: byte j uses key character j % length7.
        for (int j = "".length(); j < length6; j++) {
            bytes[j] ^= key.charAt(j % length7);
        }

        return new String(bytes);
    }

    public static int seedValue() {
        return _u6e8u6dfu6e6u6e6.ۦۦ۟ۤ ^ 0x264;
    }
}
