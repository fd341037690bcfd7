/*
 * Decodes strings hidden by XOR: decodeShorts undoes a single int key over a slice of a short
 * array, and decode parses hex pairs into bytes and XORs them with a key string made on each call.
 * It then passes an index loop. constant XORs a literal with KeyConstants.keyMask.
 */
package com.zalribex;

import com.keys.KeyConstants;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int mask = 844;

    public static String decodeShorts(short[] data, int off, int len, int key) {
        char[] chars = new char[len];

        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[i + off] ^ key);
        }
        return new String(chars);
    }

    /**
     * Delegates to object.hashCode(), so a null argument throws NullPointerException.
     */
    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static String decode(String xor) {
        int len = xor.length();
        // index drives the loop after the XOR step. It is either left at 0 or set to "".length() +
        // 1, which is 1.
        int index = 0;
        String hex = "";
        String chars = "";

        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            chars += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(len / 2);
        for (int i = 0; i < len; i += 2) {
            int n1 = hex.indexOf(xor.charAt(i));
            int n2 = hex.indexOf(xor.charAt(i + 1));
            int n = (n1 << 4 | n2);
            stream.write(n);
        }
        byte[] encryptString = stream.toByteArray();

        int clen = encryptString.length;
        int klen = chars.length();

        for (int i = 0; i < clen; i++) {
            encryptString[i] ^= chars.charAt(i % klen);
        }
        // spins forever once the output holds two or more bytes
        for (; index < encryptString.length; index = "".length() + 1) {
        }
        return new String(encryptString);
    }

    public static int constant() {
        int a = 0xfffffdc7;
        return a ^ KeyConstants.keyMask;
    }
}
