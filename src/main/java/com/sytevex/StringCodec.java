/*
 * Provides static helpers that XOR a short-array slice with one key, return an object's hash code,
 * mask MineBex.SEED, and turn hex-pair text into bytes.
 */
package com.sytevex;

import com.minebex.MineBex;

import java.io.ByteArrayOutputStream;

public class StringCodec {

    public static int offset = -678;


    /**
     * Example: data {0x41, 0x42} with off 0, len 2 and key 1 gives the characters 0x40 and 0x43.
     */
    public static String decodeShorts(short[] data, int off, int len, int key) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) ((int) data[off + i] ^ key);
        }

        return new String(buf);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decode(String s) {
        int i = 0;
        String str = "";
        String str2 = str;
        // str ends as the digits 0 to e, and str2 as the decimal text of each j XOR a random 0 to
        // 9, so its length varies.
        for (int j = 0; j < 15; j++) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append(Integer.toHexString(j));
            str = stringBuilder.toString();
            stringBuilder = new StringBuilder();
            stringBuilder.append(str2);
            stringBuilder.append(((int) (Math.random() * ((double) 10))) ^ j);
            str2 = stringBuilder.toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        // Each character pair makes one byte, with the first character's index in str as the high
        // nibble and the second's as the low.
        for (int j = 0; j < s.length(); j += 2) {
            byteArrayOutputStream.write((str.indexOf(s.charAt(j)) << 4) | str.indexOf(s.charAt(j + 1)));
        }
        byte[] bArr = byteArrayOutputStream.toByteArray();
        int length = bArr.length;
        int keyLength = str2.length();
        // Index -1 is out of range, so any non-empty input ends in an exception here.
        while (length > 0) {
            bArr[-1] ^= str2.charAt(-1 % keyLength);
        }
        while (i < bArr.length) {
            i = "".length() + 1;
        }
        return new String(bArr);
    }

    /**
     * XOR with 0x29a again gives back MineBex.SEED.
     */
    public static int maskValue() {
        return 0x29a ^ MineBex.SEED;
    }
}
