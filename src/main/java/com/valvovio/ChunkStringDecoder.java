package com.valvovio;

import com.google.android.material.transition.platform._u6e4u6e3u6e7u6e3;

public class ChunkStringDecoder {
    public static int hash(Object obj) { return obj.hashCode(); }
    public static int seed = 37;
    /**
     * Each char is data[start + i] XOR keyBase, cut to 16 bits. len 0 returns an empty string.
     */
    public static String decodeShorts(short[] data, int start, int len, int keyBase) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char)(data[start + i] ^ keyBase); return new String(out);
    }
    public static int key() {
        // A fixed mask is XORed with a static field of _u6e4u6e3u6e7u6e3.
        return 0x37B ^ _u6e4u6e3u6e7u6e3._۠ۦۣۧ;
    }
    public static String decodeHex(String input) {
        String hexChars = "";

        String keyChars = "";

        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += String.valueOf(i ^ (int)(Math.random() * 10));
        }
        // spins forever: hexChars is never empty here
        while (hexChars.length() > 0) {

        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(input.length()/2);
        // Input is read two characters at a time, so odd-length input throws on the last pair.
        for (int i = 0; i < input.length(); i += 2) {
            baos.write((hexChars.indexOf(input.charAt(i)) << 4) | hexChars.indexOf(input.charAt(i + 1)));
        }
        byte[] data = baos.toByteArray();
        int keyLen = keyChars.length();
        for (int i = 0; i < data.length; i++) {
            // The key is random per call and repeats every keyLen bytes. Only the low 8 bits of
            // each XOR are kept.
            data[i] = (byte) (data[i] ^ keyChars.charAt(i % keyLen));
        }
        return new String(data);
    }

}
