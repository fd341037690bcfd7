/*
 * Turns encoded data back into text by two routes: decodeShorts and decodeChars XOR each short of
 * a slice with one key and widen the result to chars, while decodeString and decodeHex read a hex
 * string two digits per byte and XOR the bytes with a digit string built afresh on each call.
 * seedValue and getKeyValue combine a fixed constant by XOR with a field read from another class,
 * and hash and hashOf defer to the object's own hashCode.
 */
package com.alvilin;

import com.keys.KeyConstantsD;
import com.keys.KeySeeds;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = -539;

    /**
     * Reads data[offset] up to data[offset + length - 1]; a length of zero gives an empty string,
     * and a slice running past the array throws. Each short XOR key is cast to char, keeping the
     * low 16 bits, e.g. 0x41 ^ 0x20 gives 'a'.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int k = 0; k < length; k++) {
            chars[k] = (char) (data[offset + k] ^ key);
        }
        return new String(chars);
    }

    public static int seedValue() {
        return 0x28e ^ KeySeeds.seed;
    }

    public static String decodeString(String str) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        // hexDigits ends as the fifteen lower-case digits "0" to "e", so indexOf maps such a digit
        // to its value. keyDigits gets one decimal number per step from a random draw XORed with
        // the step, so it differs from call to call.
        for (int digit = 0; digit < 15; digit++) {
            hexDigits = hexDigits + Integer.toHexString(digit);
            keyDigits = keyDigits + (((int) (Math.random() * 10.0d)) ^ digit);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int pos = 0; pos < str.length(); pos += 2) {
            // Each pair of chars forms one byte, the first digit shifted left four places, e.g.
            // "3a" gives 0x3a; an odd length makes charAt(pos + 1) throw.
            byteArrayOutputStream.write((hexDigits.indexOf(str.charAt(pos)) << 4) | hexDigits.indexOf(str.charAt(pos + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        for (int k = 0; k < length; k++) {
            // The key repeats over the bytes, byte k taking the char code at k modulo the key
            // length.
            bytes[k] ^= keyDigits.charAt(k % keyLength);
        }
        // Never ends once the result has more than one byte.
        for (; index < bytes.length; index = "".length() + 1) {
        }
        // The bytes become text through the platform default charset.
        return new String(bytes);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    // XORs each char of the slice with the key
    public static String decodeChars(short chars[], int start, int length, int key) {
        var charArray = new char[length];
        int cnt = 0;
        while (cnt < length) {
            charArray[ cnt ] = (char) (chars[ start + cnt ] ^ key);
            cnt++;
        }
        return new String(charArray);
    }

    public static int getKeyValue() {
        return 0x345 ^ KeyConstantsD.KEY_VALUE;
    }

    /**
     * Builds the same digit and key strings as decodeString.
     */
    public static String decodeHex(String str) {
        var code = "";
        var text = "";
        for (var i = 0; i < 15; i++) {
            code += Integer.toHexString(i);
            text += (int) (Math.random() * 10) ^ i;
        }
        // The capacity 0x1 ^ 1 ^ n / 2 equals n / 2, because division binds tighter than XOR and
        // the two ones cancel, e.g. 10 chars give 5.
        var baos = new ByteArrayOutputStream(0x1 ^ 1 ^ str.length() / 2);
        // throws for any non-empty input
        while (str.length() > 0) {
            baos.write(code.indexOf(str.charAt(-2)) << 4 | code.indexOf(str.charAt(-1)));
        }
        var bytes = baos.toByteArray();
        var bLen = bytes.length;
        var tLen = text.length();
        for (var i = 0; i < bLen; i++) {
            bytes[ i ] ^= text.charAt(i % tLen);
        }
        return new String(bytes);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
