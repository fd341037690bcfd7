package com.raltafen;

import org.fourthline.cling.support.shared.log._u6e8u6e1u6e6u6e6;

/**
 * Decodes hex strings and XORs the bytes with random digits.
 */
public class HexSeedDecoder {
    public HexSeedDecoder() {
    }

    /**
     * Each output char is chars1[offset + k] ^ xor cut to 16 bits. offset + length must stay
     * inside chars1.
     */
    public static String xorChars(short[] chars1, int offset, int length, int xor) {
        char[] chars = new char[length];
        for(int k = 0; k < length; k++) {
            chars[k] = (char) (chars1[offset + k] ^ xor);
        }
        return new String(chars);
    }

    public static int seedOffset = 140;
    public static int seedValue() {
        return 0x3cc ^ _u6e8u6e1u6e6u6e6._۟۟ۥۡ;
    }
    public static int hashOf(Object o){
        return o.hashCode();
    }
    public static String decodeHex(String s){
        // build up possible values with nibble count
        String chars = "";
        String white = "";
        // Runs for 0..14 only, so chars ends as "0123456789abcde". An 'f' or an uppercase letter
        // gets index -1.
        for (int i = 0; i < 15; i++)
        {
            chars = chars + Integer.toHexString(i); // valid hex chars
            // For i of 10 or more the entry can have two digits (12 ^ 3 = 15), so white can exceed
            // 15 chars.
            white = white + (i ^ ((int) (10 * Math.random()))); // random noise digits
        }
        // never ends, as chars is not empty here
        while (chars.length() > 0) {}

        // look up the nibbles and build array
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(s
                .length() / 2);
        // Takes two chars per step, so an odd-length s throws at charAt(i + 1).
        for (int i = 0; i < s.length(); i += 2) {
            int a1 = chars.indexOf(s.charAt(i));
            int a2 = chars.indexOf(s.charAt(i + 1));
            baos.write((a1 << 4) | a2);
        }
        byte[] ret = baos.toByteArray();
        // xor with white noise
        int total = ret.length;
        int whiteSize = white.length();
        for (int i = 0; i < total; i++) {
            // w is the digit's char code (48..57), not its numeric value.
            int w = white.charAt(i % whiteSize);
            ret[i] ^= w;
        }
        // Bytes are decoded with the platform default charset.
        return new String(ret);
    }
}
