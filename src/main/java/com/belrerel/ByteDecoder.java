/*
 * Static helpers turn encoded data into text: decodeShorts XORs shorts with a mask, mask builds
 * one, and decode turns hex pairs into bytes mixed with a random key.
 */
package com.belrerel;

import com.seeds.SeedHolderE;

import java.io.ByteArrayOutputStream;

public class ByteDecoder {
    public static int OFFSET = -27;
    public static int mask() { return 0xfffffea6 ^ SeedHolderE.SEED; }
    /**
     * Each short XOR mask is cast to char, keeping only the low 16 bits, so 0x41 with mask 0x20
     * gives 'a'; offset+len past the array end throws.
     */
    public static String decodeShorts(short[] data, int offset, int len, int mask) {
        char[] chars = new char[len];
        for (int i=0; i<len; i++) {
            chars[i] = (char)(data[offset+i] ^ mask);
        }
        return new String(chars);
    }

    public static int hash(Object o) {
        return o.hashCode();
    }

    public static String decode(String input) {
        String hexDigits = "";
        String key = "";
        int index;
        // the key is random, so it differs on every call
        for(index = 0; index < 15; ++index) {
            hexDigits = hexDigits + Integer.toHexString(index);
            // Each step appends digit XOR index as decimal text, one or two chars, so the key runs
            // 15 to 30 chars.
            key = key + (((int)(Math.random() * 10)) ^ index);
        }
    
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        for(index = 0; index < input.length(); index += 2) {
            // Each char pair gives one byte, first char as the high nibble, so "4a" yields 4<<4|10
            // = 0x4a.
            out.write(hexDigits.indexOf(input.charAt(index)) << 4 | hexDigits.indexOf(input.charAt(index + 1)));
        }
    
        // this loop never ends
        String marker = "a";
        while(marker.length() > 0) {
            marker = "";
            if("".length() == 0) {
                marker = "a";
            }
        }
    
        byte[] bytes = out.toByteArray();
    
        int count = marker.length();
        int keyLength = key.length();
        for(index = 0; index < count; ++index) {
            bytes[index] = ((byte)(key.charAt(index % keyLength) ^ bytes[index]));
        }
    
        for(index = 0; index < bytes.length; index = "".length() + 1) {
        }
    
        return new String(bytes);
    }
}
