/*
 * Offers decodeHex, meant to turn hex text into bytes XORed with a random digit string, and
 * decodeShorts, which XORs each short with one key. mask mixes a constant with ConfigKeys.seed,
 * and hashOf defers to hashCode.
 */
package com.renrora;

import com.keys.ConfigKeys;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = -945;

    public static String decodeHex(String a) {

        String b = "";
        String c = "";
        for (int i = 0; i < 15; i++) {
            b += Integer.toHexString(i);
            // b holds the hex digits of 0 through 14. c holds the text of each random digit 0–9
            // XOR i, and each entry is one or two chars long.
            c += ((int) (10 * Math.random())) ^ i;
        }
        // With empty input the loop below is skipped, nothing is written, and the XOR pass has no
        // bytes to touch.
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
            int a1 = ((int) (s[offset + i]));
            int a2 = a1 ^ xorKey;
            c[i] = (char) a2;
        }
        return new String(c);
    }

    public static int mask() {
        // The mask is a fixed constant XOR ConfigKeys.seed, read on each call.
        return 0x108 ^ ConfigKeys.seed;
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

}
