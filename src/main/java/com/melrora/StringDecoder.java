/*
 * Static helpers that turn encoded input into strings. decodeChars XORs a run of shorts with a
 * mask, and decodeString parses hex pairs into bytes, then XORs each with a digit string. getMask
 * XORs a constant with a static field of another class. None of them reads key.
 */
package com.melrora;

import androidx.media3.exoplayer.scheduler._u6dfu6e4u6e8u6e6u6df;

import java.io.ByteArrayOutputStream;

public class StringDecoder
{
    public static int key = 219;
    
    /**
     * offset + count must not pass the end of shorts; each short XOR mask is cut to a 16-bit char.
     */
    public static String decodeChars(short[] shorts, int offset, int count, int mask) {
        final char[] array = new char[count];
        for (int i = 0; i < count; ++i) {
            array[i] = (char)(shorts[offset + i] ^ mask);
        }
        return new String(array);
    }
    
    public static String decodeString(final String s) {
        String hexDigits = "";
        String keyDigits = "";
        // keyDigits gets the decimal form of each i XOR a random 0 to 9, at least 15 characters,
        // and changes from call to call.
        for (int i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(i ^ (int)(Math.random() * 10.0)).toString();
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        // Each character pair makes one byte, high digit first: "1a" gives 26; an odd-length input
        // makes charAt(j + 1) throw.
        for (int j = 0; j < s.length(); j += 2) {
            byteArrayOutputStream.write(hexDigits.indexOf(s.charAt(j)) << 4 | hexDigits.indexOf(s.charAt(j + 1)));
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        final int length = byteArray.length;
        final int keyLength = keyDigits.length();
        // k % keyLength cycles through keyDigits, and each byte is XORed with the digit's char
        // code, so '3' flips 0x33.
        for (int k = 0; k < length; ++k) {
            byteArray[k] ^= keyDigits.charAt(k % keyLength);
        }
        // The counter is only ever set to 1, so this does not end for two or more bytes.
        for (int index = 0; index < byteArray.length; index = "".length() + 1) {
        }
        return new String(byteArray);
    }
    
    public static int hashOf(final Object o) {
        return o.hashCode();
    }
    
    public static int getMask() {
        return 0xfffffe51 ^ _u6dfu6e4u6e8u6e6u6df._۟ۨۨۥ;
    }
}
