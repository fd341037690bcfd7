/*
 * Static helpers that turn encoded input into text: decodeChars XORs a slice of shorts with one
 * key, while decodeHex parses hex digit pairs into bytes and mixes them with random digits.
 */
package com.alvinex;

import androidx.media3.extractor.avi.u6e6u6e2u6e1u6e5;

import java.io.ByteArrayOutputStream;

public class HexDecoder {

    public static int seed = -842;

    // XORs each char of the slice with the key
    public static String decodeChars(short chars[], int start, int length, int key) {
        var charArray = new char[length];
        // The XOR chain cancels to zero, so decoding starts at the slice's first element.
        int cnt = 0x1be ^ 0x1be ^ 0 ^ 0 ^ 0;
        while (cnt < length) {
            // Needs start + length within chars, or this read throws
            // ArrayIndexOutOfBoundsException.
            charArray[ cnt ] = (char) (chars[ start + cnt ] ^ key);
            cnt++;
        }
        return new String(charArray);
    }

    public static int getKeyValue() {
        return 0x3b9 ^ u6e6u6e2u6e1u6e5.ۦۥۤۦ;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeHex(String str) {
        var code = "";
        var text = "";
        for (var i = 0; i < 15; i++) {
            code += Integer.toHexString(i);
            text += (int) (Math.random() * 10) ^ i;
        }
        // The constants cancel and division binds before XOR, so the capacity is str.length() / 2.
        var baos = new ByteArrayOutputStream(0x111 ^ 0x1 ^ 0x110 ^ str.length() / 2);
        for (var i = 0; i < str.length(); i += 2) {
            baos.write(code.indexOf(str.charAt(i)) << 4 | code.indexOf(str.charAt(i + 1)));
        }
        var bytes = baos.toByteArray();
        var bLen = bytes.length;
        var tLen = text.length();
        // throws for any non-empty result
        while (bLen > 0) {
            bytes[-1] ^= text.charAt(-1 % tLen);
        }
        for (var i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

}
