package com.alvilin;

import com.keys.KeyConstantsD;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int seed = 706;

    // XORs each char of the slice with the key
    public static String decodeChars(short chars[], int start, int length, int key) {
        // Casting to char keeps only the low 16 bits of each XOR. A negative length throws
        // NegativeArraySizeException.
        var charArray = new char[length];
        int cnt = 0;
        while (cnt < length) {
            charArray[ cnt ] = (char) (chars[ start + cnt ] ^ key);
            cnt++;
        }
        return new String(charArray);
    }

    public static int getKeyValue() {
        return 0x345 ^ KeyConstantsD.KEY_VALUE;
    }

    public static String decodeHex(String str) {
        var code = "";
        var text = "";
        // code ends up as "0123456789abcde", fifteen digits with no f. indexOf returns -1 for any
        // other char.
        for (var i = 0; i < 15; i++) {
            code += Integer.toHexString(i);
            text += (int) (Math.random() * 10) ^ i;
        }
        var baos = new ByteArrayOutputStream(0x1 ^ 1 ^ str.length() / 2);
        // throws for any non-empty input
        while (str.length() > 0) {
            baos.write(code.indexOf(str.charAt(-2)) << 4 | code.indexOf(str.charAt(-1)));
        }
        var bytes = baos.toByteArray();
        var bLen = bytes.length;
        var tLen = text.length();
        for (var i = 0; i < bLen; i++) {
            bytes[ i ] ^= text.charAt(i % tLen);
        }
        return new String(bytes);
    }

    /**
     * Throws NullPointerException when o is null.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

}
