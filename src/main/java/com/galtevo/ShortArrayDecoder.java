/*
 * Static string helpers with no shared state. decodeShorts XORs a slice of a short array into
 * chars, decodeHexXor parses hex pairs into bytes, mask XORs a constant with a value from another
 * class, and hash returns hashCode.
 */
package com.galtevo;

import com.constants.DecodeConstants;

import java.io.ByteArrayOutputStream;

public class ShortArrayDecoder {

    public static int SEED = 76;

    public static String decodeShorts(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Shorts are automatically promoted to integers during bitwise operations
            short currentWord = data[start + i];
            // The short is sign-extended, XORed with key and cut to 16 bits. For example, 0x0041
            // with key 0x20 gives 0x61. Reading past the array end throws.
            chars[i] = (char) (currentWord ^ key);
        }
        return new String(chars);
    }

    public static int mask(){
        return 0x2E5 ^ DecodeConstants.DECODE_MASK;
    }
    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static String decodeHexXor(String encoded) {
        int index = 0;
        String hexDigits = "";
        byte[] bytes = null;
        String key = "";

        // The fifteen passes give hexDigits the digits 0 through e, so each digit's position
        // equals its value.
        for (int i = 0; i < 15; ++i) {
            hexDigits = (new StringBuffer()).append(hexDigits).append(Integer.toHexString(i)).toString();
            key = (new StringBuffer()).append(key).append(((int) (Math.random() * 10.0D)) ^ i).toString();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

        // Each pair forms one byte, for example "4a" gives 4<<4 | 10 = 74. An odd-length input
        // throws on its last charAt(i + 1).
        for (int i = 0; i < encoded.length(); i += 2) {
            stream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }

        bytes = stream.toByteArray();

        // Never ends: marker is always reset to "a"
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        int count = marker.length();
        int keyLength = key.length();

        for (int i = 0; i < count; ++i) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }

        // Never ends when more than one byte was decoded
        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }

}
