/*
 * Offers static helpers that turn data back into text: decodeShorts XORs a slice of shorts with a
 * mask into chars, and decode runs hex input through a random-digit key; an empty string comes
 * back empty from decode.
 */
package com.quamevex;

import com.cymefen.ByteCodec;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {

    public static int seed = -582;

    /**
     * Follows ByteCodec.SEED, so the result changes whenever that field is reassigned.
     */
    public static int xorConstant() {
        return ByteCodec.SEED ^ 0x000002AF;
    }

    /**
     * Reads arr from base to base + len - 1; a negative len throws NegativeArraySizeException
     * before any read.
     */
    public static String decodeShorts(short[] arr, int base, int len, int mask) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            int c = arr[base + i] ^ mask;
            result[i] = (char) c;
        }
        return new String(result);
    }

    public static int hash(Object o) {
        return o.hashCode();
    }

    public static String decode(String encoded) {
        int i = 0;
        String hexDigits = "";
        String randomKey = "";
        for (int index = 0; index < 15; index++) {
            hexDigits += Integer.toHexString(index);
            // The key is redrawn on each call and is between 15 and 30 digits long.
            randomKey += ((int) (Math.random() * 10) ^ index);
        }
        ByteArrayOutputStream res = new ByteArrayOutputStream(encoded.length() / 2);
        // charAt(-2) throws, so any non-empty input fails here
        while (encoded.length() > 0) {
            res.write((hexDigits.indexOf(encoded.charAt(-2)) << 4) | hexDigits.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = res.toByteArray();
        final int length = bytes.length, keyLength = randomKey.length();
        for (; i < length; i++) {
            bytes[i] ^= randomKey.charAt(i % keyLength);
        }
        return new String(bytes);
    }
}
