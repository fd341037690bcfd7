/*
 * Static helpers turn encoded data into text: decodeShorts XORs shorts with a mask, mask builds
 * one from a constant and another class's field, and decode XORs collected bytes with a random
 * digit key.
 */
package com.cymefen;

import com.lzf.easyfloat.data._u6dfu6e5u6e2u6e1u6e3;

import java.io.ByteArrayOutputStream;

public class ByteCodec {
    public static int mask() { return 0xfffffc69 ^ _u6dfu6e5u6e2u6e1u6e3._۟ۢ۟ۨۦ; }
    public static int SEED = -88;
    public static int hash(Object o) { return o.hashCode(); }
    public static String decodeShorts(short[] data, int offset, int len, int mask) {
        char[] chars = new char[len];
        for (int i=0; i<len; i++) {
            // Each short XOR mask is cast to char, so only the low 16 bits survive; a range
            // running past the end of data throws.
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
            // Byte i is XORed with key char i mod keyLength, so with a 20-char key byte 23 uses
            // char 3.
            bytes[index] = ((byte)(key.charAt(index % keyLength) ^ bytes[index]));
        }
    
        // The bytes are turned into text with the platform default charset.
        return new String(bytes);
    }
}
