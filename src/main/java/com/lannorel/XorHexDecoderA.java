/*
 * Builds strings from encoded input in two separate ways: decodeShorts XORs each short with a
 * single key, while decodeHex reads hex digit pairs into bytes and XORs them with a digit string
 * drawn from Math.random on every call. A mutable static seed, a mask that mixes another class's
 * field with a constant, and a hashCode passthrough sit alongside; no method here calls another.
 */
package com.lannorel;

import androidx.media3.extractor.text.webvtt._u6e4u6e8u6e0u6e6;

import java.io.ByteArrayOutputStream;

public class XorHexDecoderA {
    public static int seed = 337;


    public static int hashOf(Object object) {
        return object.hashCode();
    }
    public static int mask() {
        // The result is the imported class's field XOR a fixed constant, read fresh on each call.
        return _u6e4u6e8u6e0u6e6._ۣ۟ۤ۟۠ ^ 0xFFFFFFE2;
    }
    public static String decodeShorts(short s[], int offset, int length, int xorKey) {

        char[] c = new char[length];
        for (int i = 0; i < c.length; i++) {
            // Each char is s[offset + i] XOR xorKey cut to 16 bits; if offset + length runs past
            // the array end, ArrayIndexOutOfBoundsException is thrown.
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
            c += ((int) (10 * Math.random())) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(a.length() / 2);
        for (int i2 = 0; i2 < a.length(); i2 += 2) {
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
}
