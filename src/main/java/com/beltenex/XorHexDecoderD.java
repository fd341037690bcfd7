/*
 * Turns pairs of hex digits into bytes, XORs them with a key string rebuilt from Math.random on
 * every call, and returns them as a String in the platform charset. key() and fromShorts give a
 * separate XOR path, tied to a static field of another class.
 */
package com.beltenex;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.shared.log.impl._u6e2u6e0u6e4u6e7;

public class XorHexDecoderD {

    public static int CONSTANT = 0x295;

    public static int hashOf(Object arg) { return arg.hashCode(); }

    /**
     * Each char is the short at offset+i XORed with key, so offset+len must stay within the array;
     * shorts {0x61} with key 3 give "b".
     */
    public static String fromShorts(short[] shorts, int offset, int len, int key) {
        char[] dest = new char[len];
        for (int i=0; i<len; i++)
            dest[i] = (char)(shorts[offset+i] ^ key);
        return new String(dest);
    }

    public static int key() {
        return _u6e2u6e0u6e4u6e7._ۣ۟ۡۦۤ ^ 0xfffffdf6;
    }

    public static String decode(String str) {
        String keyStr1 = "";
        String keyStr2 = "";
        for(int i=0; i<15; i++) {
            // keyStr1 ends as "0123456789abcde", so the index of a char in it is that digit's
            // value.
            keyStr1 = (new StringBuffer()).append(keyStr1).append(Integer.toHexString(i)).toString();
            keyStr2 = (new StringBuffer()).append(keyStr2).append((int) (Math.random()*10)^i).toString();
        }
        // never ends: keyStr1 is never empty here
        while (keyStr1.length() > 0) {
        }
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(str.length() / 2);
        for(int i=0; i<str.length(); i+=2){
            // Each char pair gives one byte with the first digit as the high nibble: "1a" gives
            // (1<<4)|10 = 26. An odd length fails at charAt(i+1).
            byte left = (byte)keyStr1.indexOf(str.charAt(i));
            left = (byte)(left << 4);
            byte right = (byte)keyStr1.indexOf(str.charAt(i + 1));
            left = (byte)(left|right);
            byteOut.write(left);
        }
        byte[] sourceBytes = byteOut.toByteArray();
        byte[] plainText = sourceBytes;
        int len = plainText.length;
        int keyLen = keyStr2.length();
        for(int k=0; k<len; k++){
            plainText[k] = (byte)(plainText[k] ^ keyStr2.charAt(k % keyLen));
        }

        String plainStr = new String(plainText);
        return plainStr;
    }

}
