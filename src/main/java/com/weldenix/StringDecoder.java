/*
 * Helpers that turn encoded input into strings. toStringFromShorts XORs a slice of shorts with a
 * single key. decode maps character pairs to bytes through a fifteen-character alphabet and XORs
 * them with a key string built on each call. mask XORs a constant with an outside static field,
 * and the seed field is not read here.
 */
package com.weldenix;

import androidx.constraintlayout.motion.widget._u6e3u6dfu6e1u6e8;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = -622;

    // XORs each short of the slice with the key to build a string
    public static String toStringFromShorts(short[] arr, int start, int n, int key) {
        char[] chars = new char[n];
        for (int i = 0; i < n; i++) {
            // The XOR result is cut to a char, so only the low 16 bits of the short and the key
            // remain.
            chars[i] = (char) (arr[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String encoded) {
        String hexDigits = "";
        String key = "";
        // Math.random adds a digit pair whenever i ^ r passes 9, so the key is at least fifteen
        // characters long and can change between calls.
        for (int i = 0; i < 15; ++i) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10.0));
        }
        // hexDigits is never empty here, so this loop does not end
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        int k = 0;
        while (k < encoded.length()) {
            // Each pair gives the high nibble and then the low nibble by alphabet index. A
            // character missing from the alphabet gives -1, and write keeps only the low eight
            // bits.
            int n = hexDigits.indexOf(encoded.charAt(k)) << 4 | hexDigits.indexOf(encoded.charAt(k + 1));
            byteArrayOutputStream.write(n);
            k += 2;
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int n = bytes.length;
        int keyLength = key.length();
        for (int i = 0; i < n; ++i) {
            // i % keyLength wraps the key, e.g. byte 16 with a 15-character key uses key character
            // 1.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }
        return new String(bytes);
    }

    public static int mask() {
        // The static field is read on each call, so the result follows its current value.
        return 0xffffff77 ^ _u6e3u6dfu6e1u6e8._ۣۥ۟۠;
    }
}
