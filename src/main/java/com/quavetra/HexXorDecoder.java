/*
 * Static helpers that rebuild text from numeric data by XOR: one reads a slice of a short array
 * with a single key, another turns hex character pairs into bytes and XORs them with a repeating
 * key string. getMask derives an int from ViewModelTextCodec.seed. The methods share no state and
 * need no call order.
 */
package com.quavetra;

import androidx.lifecycle.viewmodel.ViewModelTextCodec;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {

    public static int base=-201;

    /**
     * end is a count, not an index: start=2, end=3 reads data[2], data[3] and data[4], and each
     * XORed value is cut to its low 16 bits as a char.
     */
    public static String decodeChars(short[] data, int start, int end, int key) {
        char[] chars = new char[end];
        for (int i = 0; i < end; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    // Mixes a fixed constant with another decoder's seed
    public static int getMask() {
        return 0xfffffc0c ^ ViewModelTextCodec.seed;
    }

    public static int hashOf(Object obj) {
        // Hash the object itself
        int hash = obj.hashCode();
        return hash;
    }

    public static String decodeHex(String encodedString) {
        // Generate hex digits and XOR key
        String hexDigits = "";
        String xorKey = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            xorKey += (i ^ (int)(Math.random()*10));
        }

        while (hexDigits.length()>0) {
            // Never exits: hexDigits is never empty here
        }

        // Decode hex string to byte array
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(encodedString.length() / 2);
        // Two characters make one byte, so an odd-length input makes charAt(i + 1) throw
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < encodedString.length(); i += 2) {
            int highNibble = hexDigits.indexOf(encodedString.charAt(i));
            int lowNibble = hexDigits.indexOf(encodedString.charAt(i + 1));
            byteStream.write((highNibble << 4) | lowNibble);
        }
        byte[] decodedBytes = byteStream.toByteArray();

        // Apply XOR decoding
        int byteLength = decodedBytes.length;
        int keyLength = xorKey.length();
        for (int i = 0; i < byteLength; i++) {
            // The key repeats, so the byte at index keyLength reuses the first key character.
            int keyChar = xorKey.charAt(i % keyLength);
            decodedBytes[i] = (byte) (decodedBytes[i] ^ keyChar);
        }

        return new String(decodedBytes);
    }
}
