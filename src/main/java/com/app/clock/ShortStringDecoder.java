package com.app.clock;

import com.app.http.HttpConstants;

import java.io.ByteArrayOutputStream;

public class ShortStringDecoder {

    public static int magicNumber = 0xffffffb3;

    /**
     * Decodes a string by XOR-ing a range of the short array with a key.
     *
     * @param array The short array.
     * @param start Starting position.
     * @param length Length.
     * @param key Key to XOR.
     * @return Decoded string.
     */
    public static String decodeShorts(short[] array, int start, int length, int key) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (array[start + i] ^ key);
        }
        return new String(decoded);
    }

    public static String decodeHexString(String input) {
        int index = 0;
        StringBuffer reverseBuffer = new StringBuffer();
        String keys = "";
        // The key is drawn anew from Math.random on every call. Each key ^ i is 0 to 15, so the
        // key string has 15 to 30 chars.
        for (int i = 0; i < 15; i++) {
            reverseBuffer.append(Integer.toHexString(i));
            StringBuffer keyBuffer = new StringBuffer();
            keyBuffer.append(keys);
            int key = (int)(Math.random() * 10);
            keys = keyBuffer.append(key ^ i).toString();
        }
        String buffer = reverseBuffer.toString();
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // Input is read in pairs, high nibble first. For example, "2b" gives 2 << 4 | 11 = 0x2b.
        // An odd length throws StringIndexOutOfBoundsException on the final charAt(i + 1).
        for (int i = 0; i < input.length(); i += 2) {
            int high = buffer.indexOf(input.charAt(i));
            int low = buffer.indexOf(input.charAt(i + 1));
            baos.write((high << 4) | low);
        }
        byte[] bytes = baos.toByteArray();
        // The key repeats through i % keyLen. The byte cast keeps the low 8 bits.
        for (int i = 0, len = bytes.length, keyLen = keys.length(); i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ keys.charAt(i % keyLen));
        }
        // index is reset to 1 on every pass, so this never ends for two or more bytes
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * Derives a key from a constant and another class's static value.
     * @return The key.
     */
    public static int computeDynamicInt() {
        // The result follows HttpConstants.seedD as read at call time.
        return 0x3d0 ^ HttpConstants.seedD;
    }

    public static int computeHash(Object object) {
        return object.hashCode();
    }
}
