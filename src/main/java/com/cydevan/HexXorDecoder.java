package com.cydevan;

import com.garlelio.ChecksumStringUtil;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {

    public static int SEED = -320;

    public static int mask() {
        return 0xFFFFFFFE ^ ChecksumStringUtil.seed;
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
        // Reads data[start] through data[start + length - 1]; an out-of-range span throws.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Shorts are automatically promoted to integers during bitwise operations
            short currentWord = data[start + i];

            // Only the low 16 bits survive the char cast, so a negative short decodes like its
            // unsigned value.
            chars[i] = (char) (currentWord ^ key);
        }
        return new String(chars);
    }

    public static int hash(Object obj) {
        // Throws NullPointerException for a null argument.
        return obj.hashCode();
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

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

        // Fails on any non-empty input: the indices are negative
        for(int index = 0; encoded.length() > 0; stream.write(hexDigits.indexOf(encoded.charAt(index - 2)) << 4 | hexDigits.indexOf(encoded.charAt(index - 1)))) {
        }

        bytes = stream.toByteArray();

        int count = bytes.length;
        int keyLength = key.length();

        for(int i = 0; i < count; ++i) {
            // The key repeats from its first char once i reaches keyLength, which is always
            // between 15 and 30.
            bytes[i] = (byte)(bytes[i] ^ key.charAt(i % keyLength));
        }
        // The bytes are read with the platform default charset.
        return new String(bytes);
    }
    //decodeHexXor end
}
