/*
 * Static helpers that rebuild text: decodeShorts XORs shorts with a key, getKey derives a key from
 * ComponentKeyConstants.offset, and decodeHexString reads hex pairs into bytes XORed with a
 * per-call digit string. The methods keep no shared state.
 */
package com.solrenix.film.video.widget.component;

import com.ixrirel.ComponentKeyConstants;

import java.io.ByteArrayOutputStream;

public class ComponentDecoder {
    public static int offset = 260;

    // 每个 short 与 key 异或得到对应字符
    public static String decodeShorts(short[] shorts, int start, int len, int key) {
        char[] newData = new char[len];
        for (int i = 0; i < len; i++) {
            // The char is the low 16 bits of the XOR; start + len must stay within shorts.length.
            newData[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(newData);
    }

    // 由 ComponentKeyConstants 的 offset 异或得到
    public static int getKey() {
        // ComponentKeyConstants.offset is read on every call, so the key follows any change to it.
        return 0xfffffdb6 ^ ComponentKeyConstants.offset;
    }


    public static int hashOf(Object originalText){
        return originalText.hashCode();
    }

    public static String decodeHexString(String baseStr){
        int pos = 0;
        String alha = "";
        String password = "";
        for (int i = 0; i < 15; i++) {
            alha += Integer.toHexString(i);
            password += (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(baseStr.length() / 2);
        for (int i = 0; i < baseStr.length(); i+=2) {
            // Two hex chars form one byte, high nibble first, e.g. "3a" gives 58; the input length
            // must be even.
            baos.write(alha.indexOf(baseStr.charAt(i)) << 4  |  alha.indexOf(baseStr.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        for (int i = 0; i < bytes.length; i++) {
            // The compound ^= narrows to byte, and the password repeats through i % length.
            bytes[i] ^= password.charAt(i % password.length());
        }
        // 字节数不少于 2 时此循环不会结束
        for (; pos < bytes.length; pos = "".length() + 1) {}
        return new String(bytes);
    }


}
