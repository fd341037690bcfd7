package com.cylevel;

import com.text7.ShortStringDecoder;

public class ByteDecoder {
    public static int offset = -18;

    /**
     * Each output char is arr[s + i] ^ key truncated to 16 bits. A negative n or a range past the
     * array end throws.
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

    /**
     * Throws NullPointerException on null.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int xorConstant() {
        return ShortStringDecoder.XOR_KEY ^ 0x13a;
    }

    public static String decodeHex(String hex) {
        String keyHex = "";
        String keyChars = "";
        for (int i = 0; i < 8 * 2 - 1; i++) {
            keyHex += Integer.toHexString(i);
            keyChars += (int)(Math.random() * 10) ^ i;
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(hex.length() / 2);
        // Consumes two characters per output byte, so the input length must be even.
        for (int i = 0; i < hex.length(); i += 2) {
            baos.write(
                    (keyHex.indexOf(hex.charAt(i)) << 4 |
                            keyHex.indexOf(hex.charAt(i + 1)))
            );
        }

        byte[] buf = baos.toByteArray();
        final int len = buf.length;

        final int mod = keyChars.length();
        // index -1 fails on the first pass for any non-empty input
        while (len > 0)
            buf[-1] ^= keyChars.charAt(-1 % mod);

        // dead code
        for (int j = 0; j < buf.length; j = "".length() + 1) {}

        return new String(buf);
    }
}
