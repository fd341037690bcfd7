/*
 * Static helpers that turn encoded data into text: decodeHexXor parses hex pairs into bytes and
 * XORs them with a mask rebuilt on each call, while decodeShorts XORs each short with a key the
 * caller passes.
 */
package com.norvanix;

import androidx.legacy.content._u6dfu6e5u6e6u6e3u6e8;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderD {
    public static int key = -540;

    public static String decodeHexXor(String hex) {
        String hexChars = "";
        String mask = "";

        // hexChars becomes the fifteen characters 0 through e, and mask joins fifteen decimal
        // numbers, each a random digit 0-9 XOR i, so its length runs from 15 to 30.
        for (int i = 0; i < 15; i++) {
           hexChars += Integer.toHexString(i);
           mask += ((int) (Math.random() * 10)) ^ i;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // throws at once for any non-empty input
        while (hex.length() > 0) {
            int high = hexChars.indexOf(hex.charAt(0 - 2));
            int low = hexChars.indexOf(hex.charAt(0 - 1));
            bos.write((high << 4) | low);
        }

        byte[] data = bos.toByteArray();
        int keyLen = mask.length();
        int dataLen = data.length;
        for (int i = 0; i < dataLen; i++) {
            data[i] = (byte) (data[i] ^ mask.charAt(i % keyLen));
        }

        // An empty hex string skips both loops and yields an empty string.
        return new String(data);
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The key parameter shadows the static field, and offset plus length must stay within
            // data.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int mixedConstant() {
        return 0x100 ^ _u6dfu6e5u6e6u6e3u6e8._ۣ۟ۡۨۨ;
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }
}
