/*
 * Decoding helpers. fromShortXor XORs a short array into characters. decode turns hex pairs into
 * bytes and applies a key string of random-based digits generated inside the call. keyValue mixes
 * a constant with a static int from another class, and hashCode forwards to the object's own
 * hashCode.
 */
package com.menu;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.model.item._u6e4u6e2u6e0u6e2;

public class HexXorDecoder {
    public static int seed = -230;
    /**
     * Element offset + data is XORed with xorKey and cast to char, so the array must hold offset +
     * length entries.
     */
    public static String fromShortXor(short[] values, int offset, int length, int xorKey) {
        char[] charArray = new char[length];
        for (int data = 0; data < length; data = data + 1){
            charArray[data] = (char)(values[offset + data] ^ xorKey);
        }
        return new String(charArray);
    }

    public static int keyValue() {
        return 0x283 ^ _u6e4u6e2u6e0u6e2._ۡۦۣ۟;
    }

    public static String decode(String input) {
        int i = 0;
        String hexDigits = "";
        String keyDigits = "";
        // Fifteen passes give hexDigits the characters 0-9 and a-e at indexes 0-14; each pass also
        // appends a random digit XORed with the pass index, so the key changes every call.
        for (int index = 0; index < 15; index++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int) (Math.random() * 10) ^ index).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length() / 2);
        // Each pair becomes one byte with the first character's index as the high nibble: "1a"
        // gives 1 << 4 | 10 = 26. An odd-length input reaches charAt(length) and throws
        // StringIndexOutOfBoundsException.
        for (int index = 0; index < input.length(); index += 2) {
            byteArrayOutputStream.write(hexDigits.indexOf(input.charAt(index)) << 4 | hexDigits.indexOf(input.charAt(index + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = keyDigits.length();
        for (int index = 0; index < length; index++) {
            bytes[index] ^= keyDigits.charAt(index % keyLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * Passing null throws NullPointerException.
     */
    public static int hashCode(Object object) {
        return object.hashCode();
    }
}
