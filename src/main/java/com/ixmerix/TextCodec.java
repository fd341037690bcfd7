/*
 * Static helpers produce strings from encoded data: decodeShorts XORs shorts with a mask, mask
 * combines a constant with a static key field by XOR, and decode XORs bytes with a random digit
 * key.
 */
package com.ixmerix;

import com.i4G.StringDecoder;

import java.io.ByteArrayOutputStream;

public class TextCodec {
    public static int mask() { return 0xfffffd65 ^ StringDecoder.KEY; }
    public static int SEED = -28;
    public static int hash(Object o) { return o.hashCode(); }
    public static String decodeShorts(short[] data, int offset, int len, int mask) {
        char[] chars = new char[len];
        for (int i=0; i<len; i++) {
            // Each XOR result is truncated to a 16-bit char; offset+len beyond the array length
            // throws ArrayIndexOutOfBoundsException.
            chars[i] = (char)(data[offset+i] ^ mask);
        }
        return new String(chars);
    }

    public static String decode(String input) {
        String hexDigits = "";
        String key = "";
        int index;
        // the key is random, so it differs on every call
        for(index = 0; index < 15; ++index) {
            hexDigits = hexDigits + Integer.toHexString(index);
            key = key + (((int)(Math.random() * 10)) ^ index);
        }
    
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        while(input.length() > 0) {
            out.write(hexDigits.indexOf(input.charAt(-2)) << 4 | hexDigits.indexOf(input.charAt(-1)));
        }
    
        byte[] bytes = out.toByteArray();
        int count = bytes.length;
        int keyLength = key.length();
        for(index = 0; index < count; ++index) {
            // Key chars are ASCII digits, so each byte is XORed with a code from '0' to '9'; index
            // mod keyLength wraps the key.
            bytes[index] = ((byte)(key.charAt(index % keyLength) ^ bytes[index]));
        }
    
        // The bytes are turned into text with the platform default charset.
        return new String(bytes);
    }
}
