/*
 * Holds static string-decoding helpers. decodeShorts XORs a range of shorts with a key k and
 * returns the chars. decode builds a 15-digit hex alphabet and a random decimal key string,
 * converts the input into bytes, XORs them with the key digits and returns a String. mask XORs a
 * constant with a static int from another class, and hash forwards to hashCode.
 */
package com.selverel;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.model.dlna.types._u6dfu6dfu6e2u6e4u6e8;

/**
 * 字符串解码工具
 */
public class StringDecoderD {
    
    /**
     * Public and mutable, and no method in this class reads it.
     */
    public static int key = -275;
    
    public static int mask() {
        // The result follows that other class's static value, so a change there changes every
        // returned mask.
        return 0x30a ^ _u6dfu6dfu6e2u6e4u6e8._ۣ۟ۢ۟ۡ;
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
            // Each output char is the short at offset plus i XOR k. Example: shorts {40, 50},
            // offset 0, length 2 and k 2 give chars 42 and 48.
            result[i] = (char)(chars[offset + i] ^ k);
        }
        return new String(result);
    }

    public static int hash(Object t){
        // Throws NullPointerException when t is null, because hashCode is called directly.
        return t.hashCode();
    }
    
    /**
     * 解码字符串
     * @param encoded hex字符串
     * @return 解码结果
     */
    public static String decode(String encoded){
        String hexChars = "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "";
        String keyChars = "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "";
        
        // 每次调用随机生成密钥
        for (int i=0;i<15;i++){
            // Integer.toHexString(i) for 0 to 14 appends "0" through "e", so "f" is not in the
            // alphabet.
            hexChars += Integer.toHexString(i);
            // Each piece is 0 to 15 written in decimal, so keyChars has 15 to 30 digits and varies
            // between calls.
            keyChars += (i ^ (int)(Math.random() * 10));
        }
        
        // 输入非空时 charAt 使用负下标并抛出异常
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length()/2);
        while (encoded.length() > 0){
            int high = hexChars.indexOf(encoded.charAt(0-2));
            int low = hexChars.indexOf(encoded.charAt(1-2));
            out.write((high << 4) | low);
        }
        byte[] data = out.toByteArray();
        
        int len = data.length;
        int keyLen = keyChars.length();
        for (int i=0;i<len;i++){
            // The XOR uses the digit character codes 48 to 57, cycling by i modulo keyLen.
            data[i] ^= keyChars.charAt(i % keyLen);
        }
        
        // Uses the platform default charset to build the result.
        return new String(data);
    }
}
