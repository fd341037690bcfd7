/*
 * Holds static helpers that turn encoded data into strings. decodeChars XORs a slice of shorts
 * with a given mask. decodeString reads pairs of hex characters into bytes and XORs them with a
 * key string built from Math.random on each call. mask combines another class's seed with a
 * constant.
 */
package com.Evvovex;

import com.L5k.StringDecoderB;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
    public static int seed = 989;

    public static int mask(){
      return StringDecoderB.seed ^ 299;
    }

    /**
     * Delegates to hashCode, so a null argument throws NullPointerException.
     */
    public static int hash(Object str){
        return str.hashCode();
    }

    /**
     * Reads length shorts starting at offset, XORs each with the mask and keeps the low 16 bits as
     * a char.
     */
    public static String decodeChars(short[] chars, int offset, int length, int _mask) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ _mask);
        }
        return new String(result);
    }

    public static String decodeString(String str) {
        String hexDigits = "";
        String keys = "";
        // Fifteen passes make the digit list "0123456789abcde"; indexOf returns -1 for any
        // character outside it.
        for (int j = 0; j < 15; j++) {
            hexDigits += Integer.toHexString(j);
            int k = (int) (Math.random() * 10);
            // k is 0 to 9 and j is 0 to 14, so each XOR is 0 to 15 and adds one or two characters
            // to the key.
            keys += Integer.toString(k ^ j);
        }

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(str.length() / 2);

        // Two characters make one byte, so an odd-length input throws
        // StringIndexOutOfBoundsException on charAt(i + 1); for example "3a" gives (3 << 4) | 10 =
        // 58.
        for (int i = 0; i < str.length(); i += 2) {
            byteStream.write((hexDigits.indexOf(str.charAt(i)) << 4) | hexDigits.indexOf(str.charAt(i + 1)));
        }

        byte[] bytes = byteStream.toByteArray();

        int cureyLength = bytes.length;
        int donedKeys = keys.length();
        for (int i = 0; i < cureyLength; ++i) {
            // Each byte is XORed with the char code of the key character at i modulo the key
            // length, cycling through the key.
            bytes[i] ^= keys.charAt(i % donedKeys);
        }
        // Spins forever once the decoded data has two or more bytes.
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        // Builds the string with the platform default charset.
        return new String(bytes);
    }
}
