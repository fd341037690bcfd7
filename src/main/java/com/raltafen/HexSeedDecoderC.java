package com.raltafen;

/**
 * Decodes hex strings and XORs the bytes with random digits.
 */
public class HexSeedDecoderC {
    public HexSeedDecoderC() {
    }

    /**
     * Every char is chars1[offset + k] ^ xor. An out-of-range offset or length throws.
     */
    public static String xorChars(short[] chars1, int offset, int length, int xor) {
        char[] chars = new char[length];
        for(int k = 0; k < length; k++) {
            chars[k] = (char) (chars1[offset + k] ^ xor);
        }
        return new String(chars);
    }

    public static int seedOffset = -351;
    public static int seedValue() {
        // 0xfffffd1b is a negative int literal, so the XOR result is normally negative.
        return 0xfffffd1b ^ com.peldelia.StringDecoder.seed;
    }
    public static int hashOf(Object o){
        return o.hashCode();
    }
    public static String decodeHex(String s){
        // build up possible values with nibble count
        String chars = "";
        String white = "";
        // Only hex digits 0 through e are generated.
        for (int i = 0; i < 15; i++)
        {
            chars = chars + Integer.toHexString(i); // valid hex chars
            // Each noise token is i ^ r with r in 0..9, giving one or two digits.
            white = white + (i ^ ((int) (10 * Math.random()))); // random noise digits
        }

        // look up the nibbles and build array; a non-empty string fails on the negative index
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(s
                .length() / 2);
        for (int i = 0; s.length() > 0;) {
            int a1 = chars.indexOf(s.charAt(i -= 2));
            int a2 = chars.indexOf(s.charAt(i += 1));
            baos.write((a1 << 4) | a2);
        }
        byte[] ret = baos.toByteArray();
        // xor with white noise
        int total = ret.length;
        int whiteSize = white.length();
        for (int i = 0; i < total; i++) {
            // The XOR uses the char code of a noise digit, between 48 and 57.
            int w = white.charAt(i % whiteSize);
            ret[i] ^= w;
        }
        return new String(ret);
    }
}
