/*
 * Turns hex text into bytes XORed with a digit string made from Math.random on each call, or XORs
 * a short array with one key. mask mixes a constant with KeyConstantsB.seed, and hashOf defers to
 * hashCode.
 */
package com.melrolin;

import com.constants.KeyConstantsB;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    public static int seed = -934;

    public static String decodeHex(String a) {

        String b = "";
        String c = "";
        for (int i = 0; i < 15; i++) {
            b += Integer.toHexString(i);
            c += ((int) (10 * Math.random())) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(a.length() / 2);
        for (int i2 = 0; i2 < a.length(); i2 += 2) {
            int a1 = b.indexOf(a.charAt(i2));
            int b1 = b.indexOf(a.charAt(i2 + 1));
            // ByteArrayOutputStream.write keeps only the low 8 bits. A char absent from b, such as
            // an uppercase digit, makes indexOf return -1: as the second char this turns the byte
            // into 0xFF, and as the first it forces the high nibble to F.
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

    public static int mask() {
        int xorKey = KeyConstantsB.seed;
        // The mask is this constant XOR KeyConstantsB.seed.
        int b = 0xfffffdee;
        return b ^ xorKey;
    }
    public static int hashOf(Object object) {
        return object.hashCode();
    }
    public static String decodeShorts(short s[], int offset, int length, int xorKey) {

        char[] c = new char[length];
        for (int i = 0; i < c.length; i++) {
            int a1 = ((int) (s[offset + i]));
            int a2 = a1 ^ xorKey;
            c[i] = (char) a2;
        }

        return new String(c);
    }
}
