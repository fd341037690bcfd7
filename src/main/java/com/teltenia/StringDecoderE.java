/*
 * Provides static helpers that rebuild strings. decodeShorts XORs a slice of shorts with a key k.
 * decode converts hex pairs to bytes with a lowercase alphabet and pairs them with a per-call
 * random key of decimal digits. mask XORs a constant with a static int from another class, and
 * hash returns hashCode.
 */
package com.teltenia;

import com.google.android.material.tabs._u6dfu6e6u6e1u6e2u6e1;

import java.io.ByteArrayOutputStream;

/**
 * 字符串解码工具
 */
public class StringDecoderE {
    
    /**
     * Public and mutable; the methods take their key through parameters and never read this field.
     */
    public static int key = -542;
    
    public static int mask() {
        // The returned value depends on that other class's static field, so it changes whenever
        // that value changes.
        return 0xfffffdc0 ^ _u6dfu6e6u6e1u6e2u6e1._ۣۣ۟ۦۧ;
    }

    /**
     * 从short数组解码字符串
     * @param chars short类型的数组
     * @param offset 起始偏移
     * @param length 长度
     * @param k 密钥
     * @return 解码后的字符串
     */
    public static String decodeShorts(short[] chars, int offset, int length, int k) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // XOR with k then narrowing keeps 16 bits. Example: short 100 with k 4 gives char 96.
            result[i] = (char)(chars[offset + i] ^ k);
        }
        return new String(result);
    }

    public static int hash(Object t){
        // A null t leads to NullPointerException, since hashCode is called without a check.
        return t.hashCode();
    }
    
    /**
     * 解码字符串
     * @param encoded hex字符串
     * @return 解码结果
     */
    public static String decode(String encoded){
        int pos = 0;
        String hexChars = "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "";
        String keyChars = "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "";
        
        // 每次调用随机生成密钥
        for (int i=0;i<15;i++){
            // Fifteen hex digits "0" to "e" are appended, leaving "f" out of the alphabet.
            hexChars += Integer.toHexString(i);
            // i XOR a random 0 to 9 lies in 0 to 15, so each step adds one or two decimal digits.
            // Example: i 3 with random 5 adds "6".
            keyChars += (i ^ (int)(Math.random() * 10));
        }
        
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length()/2);
        for (int i=0;i<encoded.length();i+=2){
            // Characters outside "0" to "e" map to -1, and the input needs an even length for
            // charAt(1+i).
            int high = hexChars.indexOf(encoded.charAt(i));
            int low = hexChars.indexOf(encoded.charAt(1+i));
            // The byte is the high nibble shifted left four plus the low one. For "7f" the high is
            // 7, while "f" maps to -1.
            out.write((high << 4) | low);
        }
        byte[] data = out.toByteArray();
        
        // v 每轮都被重新设为 "a"，此循环不会结束
        String v = "a";
        while (v.length() > 0){
            v = "";
            if (v.length() == 0){
                v = "a";
            }
        }
        
        int len = v.length();
        int keyLen = keyChars.length();
        for (int i=0;i<len;i++){
            data[i] ^= keyChars.charAt(i % keyLen);
        }
        
        // 结果多于一个字节时此循环不会结束
        for (; pos < data.length; pos = "".length() + 1) {}
        // The bytes become a String through the platform default charset.
        return new String(data);
    }
}
