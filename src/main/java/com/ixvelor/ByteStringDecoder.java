/*
 * Provides static decoding of text: a key XOR over a short-array slice, and a hex parser that XORs
 * its bytes with digit text built from Math.random, along with key and hash helpers.
 */
package com.ixvelor;

import android.support.v4.media._u6e8u6e3u6e7u6e7;

import java.io.ByteArrayOutputStream;

public class ByteStringDecoder {

    public static int seed = 740;

    // XORs each char of the slice with the key
    public static String decodeChars(short chars[], int start, int length, int key) {
        var charArray = new char[length];
        // This XOR expression evaluates to 0.
        int cnt = 0x18e ^ 0x18e ^ 0 ^ 0;
        while (cnt < length) {
            charArray[ cnt ] = (char) (chars[ start + cnt ] ^ key);
            cnt++;
        }
        return new String(charArray);
    }

    public static int getKeyValue() {
        // Combines the constant 0xfe with another class's static field by XOR, so changing that
        // field changes the key.
        return 0xfe ^ _u6e8u6e3u6e7u6e7._ۤۤۤ۟;
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException here.
        return o.hashCode();
    }

    public static String decodeHex(String str) {
        var code = "";
        var text = "";
        for (var i = 0; i < 15; i++) {
            code += Integer.toHexString(i);
            text += (int) (Math.random() * 10) ^ i;
        }
        // never terminates: code is never empty here
        while (code.length() > 0) {
        }
        var baos = new ByteArrayOutputStream(str.length() / 2);
        // The step expression reduces to 2, moving one hex pair per pass.
        for (var i = 0; i < str.length(); i += 0x17 ^ 0x17 ^ 0 ^ 0 ^ 0 ^ 2) {
            baos.write(code.indexOf(str.charAt(i)) << 4 | code.indexOf(str.charAt(i + 1)));
        }
        var bytes = baos.toByteArray();
        var bLen = bytes.length;
        var tLen = text.length();
        for (var i = 0; i < bLen; i++) {
            bytes[ i ] ^= text.charAt(i % tLen);
        }
        return new String(bytes);
    }

}
