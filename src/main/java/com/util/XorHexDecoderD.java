/*
 * Offers decodeShorts, which XORs each short with one key, and decodeHex, which walks hex text
 * into bytes XORed with a digit string drawn from Math.random. The mask comes from an imported
 * field and a constant, and hashOf defers to hashCode.
 */
package com.util;

import androidx.constraintlayout.motion.widget._u6e2u6e3u6e0u6df;

import java.io.ByteArrayOutputStream;

public class XorHexDecoderD {
    public static int seed = 984;

    public static int mask() {
        int xorKey = _u6e2u6e3u6e0u6df._۟ۡۤۤ۠;
        int d = 0x00000246;
        // The result is the imported field XOR this constant.
        return d ^ xorKey;
    }

    public static String decodeHex(String a) {

        String b = "";
        String c = "";
        for (int i = 0; i < 15; i++) {
            b += Integer.toHexString(i);
            c += ((int) (10 * Math.random())) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(a.length() / 2);
        // any non-empty input throws here: charAt is given a negative index
        while (a.length() > 0) {
            int a1 = b.indexOf(a.charAt(-2));
            int b1 = b.indexOf(a.charAt(-1));
            baos.write(a1 << 4 | b1);
        }
        byte[] ca = baos.toByteArray();

        int l = ca.length;
        int u = c.length();
        for (int i = 0; i < l; i++)
            ca[i] ^= c.charAt(i % u);
        return new String(ca);
    }
    public static String decodeShorts(short s[], int offset, int length, int xorKey) {

        char[] c = new char[length];
        for (int i = 0; i < c.length; i++) {
            // Example with xorKey 0x20: a short of 0x61 gives 0x41, which is 'A'. The char cast
            // keeps the low 16 bits, so a negative short, sign-extended to int, still maps to a
            // single char.
            int a1 = ((int) (s[offset + i]));
            int a2 = a1 ^ xorKey;
            c[i] = (char) a2;
        }

        return new String(c);
    }
    public static int hashOf(Object object) {
        return object.hashCode();
    }
}
