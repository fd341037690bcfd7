/*
 * Static helpers decode text: decodeShorts XORs shorts with a mask, mask derives one by XOR with a
 * field of another class, and decode reads hex pairs into bytes before mixing in a random digit
 * key.
 */
package com.zalvenor;

import com.google.android.gms.common.moduleinstall.internal._u6e0u6e4u6e3u6e8;

import java.io.ByteArrayOutputStream;

public class HexCodec {
    public static int mask() { return 0xfffffde6 ^ _u6e0u6e4u6e3u6e8._ۣۢ; }
    public static int OFFSET = -539;
    public static int hash(Object o) { return o.hashCode(); }
    public static String decodeShorts(short[] data, int offset, int len, int mask) {
        char[] chars = new char[len];
        for (int i=0; i<len; i++) {
            // Each short XOR mask is cast to char, keeping the low 16 bits; len 0 gives an empty
            // string.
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
        for(index = 0; index < input.length(); index += 2) {
            // Each pair of chars becomes one byte, first as the high nibble, so "1f"-style pairs
            // map to 16*high+low; an odd-length input throws on charAt(index + 1).
            out.write(hexDigits.indexOf(input.charAt(index)) << 4 | hexDigits.indexOf(input.charAt(index + 1)));
        }
    
        byte[] bytes = out.toByteArray();
        int remaining = bytes.length;
        int keyLength = key.length();
        while(remaining > 0) {
            bytes[-1] = ((byte)(key.charAt(-1 % keyLength) ^ bytes[-1]));
        }
    
        for(index = 0; index < bytes.length; index = "".length() + 1) {
        }
    
        // The bytes are turned into text with the platform default charset.
        return new String(bytes);
    }
}
