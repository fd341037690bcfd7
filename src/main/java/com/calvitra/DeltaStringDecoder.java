package com.calvitra;

import androidx.media3.exoplayer.audio.u6e6u6dfu6e7u6e3;

import java.io.ByteArrayOutputStream;

public class DeltaStringDecoder {
    public static int deltaOffset = -922;
    public static int deltaMask() {
        return u6e6u6dfu6e7u6e3._ۤ۠ۧۢ ^ 0xfffffd6c;
    }

    /**
     * Returns an empty string when len is 0. Throws if offset is negative or offset + len exceeds
     * data.length.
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
        // Each two-character pair becomes one byte. ByteArrayOutputStream.write keeps only the low
        // eight bits of the value.
        for (int i = 0; i < encoded.length(); i += 2)
            temp.write(HEX.indexOf(encoded.charAt(i)) << 4 | HEX.indexOf(encoded.charAt(i + 1)));
        byte[] bytes = temp.toByteArray();
        int len = bytes.length, slen = SHUFFLE.length();
        for (int i = 0; i < len; i++)
            bytes[i] ^= SHUFFLE.charAt(i % slen);
        // Never ends once there are two or more bytes
        for (int i = 0; i < bytes.length; i = "".length() + 1) {}
        // Decodes with the platform default charset.
        return new String(bytes);
    }
    /**
     * Throws NullPointerException on null.
     */
    public static int hashOf(Object o) { return o.hashCode(); }
};
