/*
 * Decodes strings from a short array XORed with one key, or from hex pairs turned into bytes and
 * XORed with a digit string made from Math.random. It also exposes a mutable seed, a mask built
 * from HexStringDecoder.seed, and a hashCode passthrough.
 */
package com.util;

import com.valbefen.HexStringDecoder;

import java.io.ByteArrayOutputStream;

public class XorHexDecoderE {
    public static int seed = -6;

    public static String decodeShorts(short s[], int offset, int length, int xorKey) {

        char[] c = new char[length];
        for (int i = 0; i < c.length; i++) {
            int a1 = ((int) (s[offset + i]));
            int a2 = a1 ^ xorKey;
            c[i] = (char) a2;
        }
        return new String(c);
    }

    public static String decodeHex(String a) {

        String b = "";
        String c = "";
        for (int i = 0; i < 15; i++) {
            b += Integer.toHexString(i);
            // b becomes "0123456789abcde". Each c entry is a random 0–9 XOR i, so for example 3 ^
            // 12 appends "15".
            c += ((int) (10 * Math.random())) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(a.length() / 2);
        for (int i2 = 0; i2 < a.length(); i2 += 2) {
            int a1 = b.indexOf(a.charAt(i2));
            int b1 = b.indexOf(a.charAt(i2 + 1));
            // "4a" becomes (4 << 4) | 10 = 74. An odd number of chars makes charAt(i2 + 1) throw
            // StringIndexOutOfBoundsException.
            baos.write((a1 << 4) | b1);
        }
        byte[] ca = baos.toByteArray();

        // never ends: a2 is always reset to "a"
        String a2 = "a";
        while (a2.length() > 0) {
            a2 = "";
            if (a2.length() == 0) {
                a2 = "a";
            }
        }

        int l = a2.length();
        int u = c.length();
        for (int i = 0; i < l; i++)
            ca[i] ^= c.charAt(i % u);

        // never ends once more than one byte was decoded
        for (int j = 0; j < ca.length; j = "".length() + 1) {}

        return new String(ca);
    }

    public static int hashOf(Object object) {
        // Delegates to hashCode, so a null argument throws NullPointerException.
        return object.hashCode();
    }

    public static int mask() {
        // The mask is this constant XOR HexStringDecoder.seed.
        return 0xFFFFFC59 ^ HexStringDecoder.seed;
    }
}
