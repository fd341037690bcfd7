package com.app.decode;

import java.io.ByteArrayOutputStream;
import j$.nio.channels._u6e2u6e7u6e7u6e2;

/**
 * Helpers that decode XOR-obfuscated strings.
 */
public class HexStringDecoder {

    public static int magicNumber = 0x1cc;

    /**
     * Derives a key from a constant and another class's static value.
     * @return The key.
     */
    public static int computeDynamicInt() {
        return 0x3c5 ^ _u6e2u6e7u6e7u6e2.marker;
    }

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
        // This builds the digits 0 to e and a key drawn anew from Math.random on every call. Each
        // key ^ i is 0 to 15, so the key string has 15 to 30 chars.
        for (int i = 0; i < 15; i++) {
            reverseBuffer.append(Integer.toHexString(i));
            StringBuffer keyBuffer = new StringBuffer();
            keyBuffer.append(keys);
            int key = (int)(Math.random() * 10);
            keys = keyBuffer.append(key ^ i).toString();
        }
        String buffer = reverseBuffer.toString();
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // Input is read in pairs, high nibble first. For example, "1a" gives 1 << 4 | 10 = 0x1a.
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
     * object must not be null.
     */
    public static int computeHash(Object object) {
        return object.hashCode();
    }
}
