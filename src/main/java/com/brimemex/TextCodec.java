/*
 * Utility class that decodes strings from short arrays by XOR with a key, or from hex text whose
 * bytes are then XORed with randomly built digits, plus two small int helpers.
 */
package com.brimemex;

import com.text.hex.HexXorStringDecoder;

import java.io.ByteArrayOutputStream;

public class TextCodec {

    public static int seed = -139;

    // XORs each char of the slice with the key
    public static String decodeChars(short chars[], int start, int length, int key) {
        var charArray = new char[length];
        int cnt = 0;
        while (cnt < length) {
            charArray[ cnt ] = (char) (chars[ start + cnt ] ^ key);
            cnt++;
        }
        return new String(charArray);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeHex(String str) {
        var code = "";
        var text = "";
        // text gets the decimal form of a random digit 0..9 XORed with i, so an entry such as 9 ^
        // 6 = 15 adds two chars and its length varies.
        for (var i = 0; i < 15; i++) {
            code += Integer.toHexString(i);
            text += (int) (Math.random() * 10) ^ i;
        }
        var baos = new ByteArrayOutputStream(str.length() / 2);
        for (var i = 0; i < str.length(); i += 2) {
            // A pair like "4a" gives 4 << 4 | 10 = 74; an odd-length str makes charAt(i + 1)
            // throw.
            baos.write(code.indexOf(str.charAt(i)) << 4 | code.indexOf(str.charAt(i + 1)));
        }
        var bytes = baos.toByteArray();
        var bLen = bytes.length;
        var tLen = text.length();
        for (var i = 0; i < bLen; i++) {
            bytes[ i ] ^= text.charAt(i % tLen);
        }
        // never terminates for two or more bytes
        for (var i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int getKeyValue() {
        return 0x142 ^ HexXorStringDecoder.KEY_VALUE;
    }

}
