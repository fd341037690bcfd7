/*
 * Static helpers that turn encoded data back into text. shortsToString XORs each short of a slice
 * with an int key and keeps the low 16 bits as a char. decode reads its input two characters at a
 * time into bytes and XORs each byte with a digit key built afresh on every call.
 */
package com.jalvonix;

import androidx.recyclerview.selection._u6e7u6e1u6e8u6e4;

import java.io.ByteArrayOutputStream;

public class BytesDecoder {

    public static int seed = -255;

    // XORs a slice of shorts with the key and returns it as text
    public static String shortsToString(short[] src, int start, int length, int key) {
        // Needs start + length to be no more than src.length, or the loop throws
        // ArrayIndexOutOfBoundsException; length 0 gives an empty string.
        char[] dst = new char[length];
        for (int i = 0; i < length; i++) {
            // For example, short 0x0048 XOR key 0x0001 gives char 0x0049.
            dst[i] = (char) (src[start + i] ^ key);
        }
        return new String(dst);
    }

    public static int xorKey() {
        int mask1 = 433 ^ _u6e7u6e1u6e8u6e4._ۤۤ۟ۥ;
        return (int) mask1;
    }

    public static int hash(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static String decode(String input){

        String hexKey = "";
        String xorKey = "";

        for(int i=0; i<15; ++i){
            hexKey +=  Integer.toHexString(i);

            int rand = (int)(Math.random() * 10);
            xorKey += (rand ^ i);
        }

        ByteArrayOutputStream dst = new ByteArrayOutputStream(input.length() / 2);
        for(int i=0; i<input.length(); i+=2){
            // Each pair of characters becomes one byte: the first character's position in hexKey
            // times 16, plus the second's; for example "1a" gives 1 << 4 | 10 = 26. An odd-length
            // input throws on charAt(i + 1).
            int value = (hexKey.indexOf(input.charAt(i)) << 4) | hexKey.indexOf(input.charAt(i+1));
            dst.write(value);
        }

        byte[] tmp = dst.toByteArray();
        int len = tmp.length;
        int keyLen = xorKey.length();
        for(int i=0; i<len; ++i) tmp[i] ^= xorKey.charAt(i%keyLen);

        String ret = new String(tmp);

        // never ends once tmp holds more than one byte
        for (int i = 0; i < tmp.length; i = "".length() + 1) {}
        return ret;
    }

}
