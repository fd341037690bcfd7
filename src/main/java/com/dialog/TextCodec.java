/*
 * Offers static helpers that XOR a slice of a short array into a string, return an object's hash
 * code, mask a field of another class, and turn hex-pair text into bytes that are XORed with a
 * generated key.
 */
package com.dialog;

import androidx.viewpager2.adapter._u6e3u6e3u6e7u6e6;

import java.io.ByteArrayOutputStream;

public class TextCodec {

    public static int offset = 117;


    public static int maskValue() {
        return 0xfffffdbd ^ _u6e3u6e3u6e7u6e6._۟۠۠ۤ۟;
    }

    public static String decodeShorts(short[] data, int offset, int len, int key) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) ((int) data[offset + i] ^ key);
        }
        return new String(buf);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }


    public static String decode(String s) {
        String hexChars = "";
        String key = "";

        // hexChars gets the 15 digits 0 to e, and key gets, for each i, i XOR a random 0 to 9
        // written in decimal.
        for (int i = 0; (i < 0x0F); i++) {
            hexChars += Integer.toHexString(i);
            key += (i ^ (int) (Math.random() * (double) (0x0A)));
        }
        // hexChars is never empty here, so this loop does not end.
        while (hexChars.length() > 0) {

        }

        byte[] buffer = new byte[s.length() / 2];
        ByteArrayOutputStream stream = new ByteArrayOutputStream(buffer.length);

        for (int i = 0; i < s.length(); i += 2) {
            stream.write(
                    (hexChars.indexOf(s.charAt(i)) << 4 | hexChars.indexOf(s.charAt((i) + 1))));
        }
        buffer = stream.toByteArray();

        for (int k = 0; k < buffer.length; k++) {
            // The key repeats cyclically over the bytes.
            buffer[k] ^= key.charAt(k % key.length());
        }

        return new String(buffer);
    }
}
