package com.cydevan;

import com.keys.KeyConstants;

import java.io.ByteArrayOutputStream;

public class HexFenlaRo {

    public static int SEED = 846;

    public static int mask() {
        return 0xFFFFFD0E ^ KeyConstants.KEY_MASK;
    }

    /**
     * Decodes a string from a short array.
     * @param data  The encoded short array.
     * @param start The start index within the array.
     * @param length The number of chars to decode.
     * @param key   The XOR key.
     * @return The decoded string.
     */
    public static String decodeShorts(short[] data, int start, int length, int key) {
        // The output length equals length, and data must hold start + length entries.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Shorts are automatically promoted to integers during bitwise operations
            short currentWord = data[start + i];

            // Only the low 16 bits of the XOR survive the char cast, so sign extension of a
            // negative short does no harm.
            chars[i] = (char) (currentWord ^ key);
        }
        return new String(chars);
    }

    //decodeHexXor start
    public static String decodeHexXor(String encoded) {
        String hexDigits = "";
        byte[] bytes = (byte[])null;
        String key = "";

        for(int i = 0; i < 15; ++i) {
            hexDigits = (new StringBuffer()).append(hexDigits).append(Integer.toHexString(i)).toString();
            key = (new StringBuffer()).append(key).append(((int)(Math.random() * 10.0D)) ^ i).toString();
        }

        // Never ends: hexDigits always holds 15 characters
        while(hexDigits.length() > 0) {
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

        int index;
        for(index = 0; index < encoded.length(); index += 2) {
            // Each pair of characters becomes one byte, high digit first; an odd-length input
            // throws on the last pair.
            stream.write(hexDigits.indexOf(encoded.charAt(index)) << 4 | hexDigits.indexOf(encoded.charAt(index + 1)));
        }

        bytes = stream.toByteArray();

        // index is reused here to hold the decoded byte count.
        index = bytes.length;
        int keyLength = key.length();

        for(int i = 0; i < index; ++i) {
            // Each key entry adds one or two digits, so the key holds 15 to 30 chars. It is never
            // empty, and the modulo cannot divide by zero.
            bytes[i] = (byte)(bytes[i] ^ key.charAt(i % keyLength));
        }

        return new String(bytes);
    }
    //decodeHexXor end

    public static int hash(Object obj) {
        // Throws NullPointerException for a null argument.
        return obj.hashCode();
    }
}
