/*
 * Decodes strings either by XORing a short array with one key or by parsing hex pairs into bytes
 * XORed with a random digit string. A mask built from KeyConstantsD.seed and a hashCode
 * passthrough complete the class.
 */
package com.lannorel;

import com.data.KeyConstantsD;

import java.io.ByteArrayOutputStream;

public class XorHexDecoderC {
    public static int seed = 444;

    public static String decodeShorts(short s[], int offset, int length, int xorKey) {
        char[] c = new char[length];
        for (int i = 0; i < c.length; i++) {
            int a1 = ((int) (s[offset + i]));
            int a2 = a1 ^ xorKey;
            c[i] = (char) a2;
        }
        return new String(c);
    }

    public static int mask() {
        // The result is KeyConstantsD.seed XOR a fixed constant, recomputed on each call.
        return KeyConstantsD.seed ^ 0x0000004A;
    }

    public static String decodeHex(String a) {

        String b = "";
        String c = "";
        for (int i = 0; i < 15; i++) {
            b += Integer.toHexString(i);
            c += ((int) (10 * Math.random())) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(a.length() / 2);
        for (int i2 = 0; i2 < a.length(); i2 += 2) {
            // Each pair gives the high nibble first and then the low nibble, so "4a" yields (4 <<
            // 4) | 10 = 74. An odd-length input throws StringIndexOutOfBoundsException when
            // charAt(i2 + 1) runs past the end.
            int a1 = b.indexOf(a.charAt(i2));
            int b1 = b.indexOf(a.charAt(i2 + 1));
            baos.write((a1 << 4) | b1);
        }
        byte[] ca = baos.toByteArray();

        int l = ca.length;
        int u = c.length();
        for (int i = 0; i < l; i++)
            ca[i] ^= c.charAt(i % u);

        // never ends once more than one byte was decoded
        for (int j = 0; j < ca.length; j = "".length() + 1) {}

        return new String(ca);
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }
}
