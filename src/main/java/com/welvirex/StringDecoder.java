/*
 * Static string helpers: decodeChars XORs a slice of shorts with a seed, decode parses pairs of
 * hex digits into bytes, mask combines a constant with another class's field, and hash returns the
 * object's hashCode.
 */
package com.welvirex;

import com.network.XorHexDecoderA;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = 0x33f;

    public static String decodeChars(short[] chars, int offset, int length, int seed) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is XORed with the seed and narrowed to a 16-bit char.
            result[i] = (char) (chars[offset + i] ^ seed);
        }
        return new String(result);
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
        for (int i = 0; i < input.length(); i += 2) {
            // Two input characters make one byte: for "4a", hi is 4 shifted to 64 and lo is 10,
            // giving 74.
            int hi = hexChars.indexOf(input.charAt(i)) << 4;
            int lo = hexChars.indexOf(input.charAt(i + 1));
            bos.write(hi | lo);
        }
        byte[] decoded = bos.toByteArray();
        // Never exits: the marker is reset to "a" on every pass
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        for (int i = 0, length = marker.length(), keyLength = decodingKey.length(); i < length; i++) {
            decoded[i] ^= decodingKey.charAt(i % keyLength);
        }
        // Spins as well once the index is stuck at 1
        for (int index = 0; index < decoded.length; index = "".length() + 1) {}
        return new String(decoded);
    }

    public static int mask() {
        return 0xfffffee1 ^ XorHexDecoderA.CONSTANT;
    }

}
