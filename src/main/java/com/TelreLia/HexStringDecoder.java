/*
 * Holds static helpers that produce strings from encoded input. decodeChars XORs a run of shorts
 * with a mask. decodeString turns hex-character pairs into bytes and XORs them with a key built
 * from Math.random on each call. mask XORs a field of another class with a constant.
 */
package com.TelreLia;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.xmicrosoft._u6dfu6e7u6e1u6e8u6df;

public class HexStringDecoder {
    public static int seed = -503;

    public static int mask(){
      return _u6dfu6e7u6e1u6e8u6df._ۤۤۧۡ ^ 814;
    }
    public static int hash(Object str){
        // Returns hashCode, so null input throws NullPointerException.
        return str.hashCode();
    }

    public static String decodeChars(short[] chars, int offset, int length, int _mask) {
        // Reads length shorts from offset on, XORs each with the mask and keeps the low 16 bits as
        // a char.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ _mask);
        }
        return new String(result);
    }

    public static String decodeString(String str) {
        String hexDigits = "";
        String keys = "";
        // The digit list ends at 'e', so indexOf returns -1 for 'f' and for uppercase digits.
        for (int j = 0; j < 15; j++) {
            hexDigits += Integer.toHexString(j);
            int k = (int) (Math.random() * 10);
            // Each k ^ j lies between 0 and 15, adding one or two characters to the key.
            keys += Integer.toString(k ^ j);
        }
        // Never exits: the digit string is never emptied.
        while (hexDigits.length() > 0) {
        }

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(str.length() / 2);

        // Each pair of characters gives one byte, so an odd-length input throws
        // StringIndexOutOfBoundsException; for example "3a" gives 58.
        for (int i = 0; i < str.length(); i += 2) {
            byteStream.write((hexDigits.indexOf(str.charAt(i)) << 4) | hexDigits.indexOf(str.charAt(i + 1)));
        }

        byte[] bytes = byteStream.toByteArray();

        int cureyLength = bytes.length;
        int donedKeys = keys.length();
        for (int i = 0; i < cureyLength; ++i) {
            // Each byte is XORed with the key's char code at i modulo the key length.
            bytes[i] ^= keys.charAt(i % donedKeys);
        }

        // Uses the platform default charset.
        return new String(bytes);
    }
}
