/*
 * Static string helpers: decodeChars XORs a slice of shorts with a seed, decode turns hex input
 * into bytes XORed with a random digit key, and mask and hash return ints.
 */
package com.selvelin;

import com.keys.KeyHolder;

import java.io.ByteArrayOutputStream;

public class ByteDecoder {
    public static int seed = -178;

    public static String decodeChars(short[] chars, int offset, int length, int seed) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is XORed with the seed and narrowed to a 16-bit char.
            result[i] = (char) (chars[offset + i] ^ seed);
        }
        return new String(result);
    }

    public static int mask() {
        return 0xfffffd34 ^ KeyHolder.KEY;
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String input) {
        String hexChars = "";
        String decodingKey = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            // Each step appends a random digit XORed with i as decimal text, so the key differs
            // per call; digit 5 at i 3 appends 6.
            decodingKey += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        // Any non-empty input fails at charAt(-2)
        while (input.length() > 0) {
            int hi = hexChars.indexOf(input.charAt(-2)) << 4;
            int lo = hexChars.indexOf(input.charAt(-1));
            bos.write(hi | lo);
        }
        byte[] decoded = bos.toByteArray();
        // Each byte is XORed with the key character's code, so a key digit '6' flips it by 54.
        for (int i = 0, length = decoded.length, keyLength = decodingKey.length(); i < length; i++) {
            decoded[i] ^= decodingKey.charAt(i % keyLength);
        }
        return new String(decoded);
    }
}
