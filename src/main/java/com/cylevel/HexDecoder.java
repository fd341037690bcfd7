package com.cylevel;

import androidx.core.content._u6e8u6e8u6e0u6df;

public class HexDecoder {
    public static int seed = 7 * 111 + 5;

    /**
     * Decodes arr[s..s+n) by XOR with key. For example, 0x68 ^ 0x01 gives 0x69. n of 0 returns an
     * empty string.
     */
    public static String decodeShorts(short[] arr, int s, int n,
                                      int key) {
        char[] c = new char[n];
        int i = 0;
        for (; i < n; i++) {
            c[i] = (char)(arr[s + i] ^ key);
        }
        return new String(c);
    }

    public static String decodeHex(String hex) {
        String keyHex = "";
        String keyChars = "";
        for (int i = 0; i < 8 * 2 - 1; i++) {
            keyHex += Integer.toHexString(i);
            keyChars += (int)(Math.random() * 10) ^ i;
        }

        // never terminates: keyHex is never empty here
        while (keyHex.length() > 0) {}

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            baos.write(
                    (keyHex.indexOf(hex.charAt(i)) << 4 |
                            keyHex.indexOf(hex.charAt(i + 1)))
            );
        }

        final byte[] buf = baos.toByteArray();
        final int len = buf.length;
        final int mod = keyChars.length();
        // Key characters repeat every mod bytes, so byte j uses keyChars.charAt(j % mod).
        for (int j = 0; j < len; j++)
            buf[j] ^= keyChars.charAt(j % mod);

        return new String(buf);
    }

    public static int xorConstant() {
        return _u6e8u6e8u6e0u6df._ۤۨ۟ۤ ^ 0xd4;
    }

    /**
     * Throws NullPointerException on null.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
