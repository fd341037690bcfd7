package com.sytaria;

import com.masks.MaskSourceA;

import java.io.ByteArrayOutputStream;

public class SeedStringDecoder {
    public static int seedOffset = 679;
    /**
     * Throws NullPointerException when o is null.
     */
    public static int hashOf(Object o) { return o.hashCode(); }

    public static int seedMask() {
        // XOR with the same literal again gives back the imported constant, since it flips exactly
        // the bits set in the literal.
        return MaskSourceA.MASK_VALUE ^ 0xfffffcac;
    }

    /**
     * Each short is XORed with key and cast to char, so only the low 16 bits of key matter. Len 0
     * gives an empty string, and offset + len past the array end throws.
     */
    public static String decodeShorts(short[] data, int offset, int len, int key) {
        char[] c = new char[len];
        for (int i = 0; i < len; ++i) {
            c[i] = (char)(data[offset + i] ^ key);
        }
        return new String(c);
    }

    public static String decodeString(String encoded) {
        String HEX = "";
        String SHUFFLE = "";
        for (int i = 0; i < 15; i++) {
            HEX += Integer.toHexString(i);
            SHUFFLE += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream temp = new ByteArrayOutputStream(encoded.length() / 2);
        // Negative indexes: throws for any non-empty input
        while (encoded.length() > 0)
            temp.write(HEX.indexOf(encoded.charAt(-2)) << 4 | HEX.indexOf(encoded.charAt(-1)));
        byte[] bytes = temp.toByteArray();
        int len = bytes.length, slen = SHUFFLE.length();
        for (int i = 0; i < len; i++)
            bytes[i] ^= SHUFFLE.charAt(i % slen);
        return new String(bytes);
    }
};
