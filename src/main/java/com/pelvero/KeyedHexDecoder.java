/*
 * Provides static helpers that rebuild text: decodeShorts XORs shorts from base onward with mask
 * and returns them as chars, while decode turns a hex string into bytes and builds a fresh random
 * key.
 */
package com.pelvero;

import com.alvilin.StringCodec;

import java.io.ByteArrayOutputStream;

public class KeyedHexDecoder {

    public static int seed = 0xFFFFFE20;

    public static int xorConstant() {
        // Reads StringCodec.key at each call, so the value follows that field rather than being
        // fixed when the class loads.
        return StringCodec.key ^ 0x0000024C;
    }

    public static String decodeShorts(short[] arr, int base, int len, int mask) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            int c = arr[base + i] ^ mask;
            result[i] = (char) c;
        }
        return new String(result);
    }

    /**
     * Dispatches to the object's own hashCode, so a null argument throws NullPointerException.
     */
    public static int hash(Object o) {
        return o.hashCode();
    }

    public static String decode(String encoded) {
        int i = 0;
        String hexDigits = "";
        String randomKey = "";
        for (int index = 0; index < 15; index++) {
            hexDigits += Integer.toHexString(index);
            randomKey += ((int) (Math.random() * 10) ^ index);
        }
        // Sized to half the input length, one byte per hex pair; input must have even length or
        // the last charAt(index + 1) throws.
        ByteArrayOutputStream res = new ByteArrayOutputStream(encoded.length() / 2);
        for (int index = 0; index < encoded.length(); index += 2) {
            res.write((hexDigits.indexOf(encoded.charAt(index)) << 4) | hexDigits.indexOf(encoded.charAt(index + 1)));
        }
        byte[] bytes = res.toByteArray();
        String marker = "a";
        // marker is set back to "a" on every pass, so this loop does not end
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) marker = "a";
        }
        final int length = marker.length(), keyLength = randomKey.length();
        for (int index = 0; index < length; index++) {
            bytes[index] ^= randomKey.charAt(index % keyLength);
        }
        // never ends once there are two or more bytes
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);

    }
}
