/*
 * Static helpers that turn encoded data back into text: shortsToString XORs a slice of shorts with
 * an int key into chars, and decode hex-reads its input into bytes and XORs them with a digit key
 * built afresh on every call. An empty input skips the reading loop and returns an empty string.
 */
package com.zendatra;

import com.pelvero.KeyedHexDecoder;

import java.io.ByteArrayOutputStream;

public class XorHexStreamDecoder {

    /**
     * Public and mutable, so any code may change it.
     */
    public static int seed = 574;

    // XORs a slice of shorts with the key and returns it as text
    public static String shortsToString(short[] src, int start, int length, int key) {
        // Requires start + length to be no more than src.length; each char is the low 16 bits of
        // src[start + i] XOR key.
        char[] dst = new char[length];
        for (int i = 0; i < length; i++) {
            dst[i] = (char) (src[start + i] ^ key);
        }
        return new String(dst);
    }

    public static int xorKey() {
        // The result tracks KeyedHexDecoder.seed, so it changes whenever that public field
        // changes.
        int mask1 = 654 ^ KeyedHexDecoder.seed;
        return (int) mask1;
    }

    public static int hash(Object obj) {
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
        // reads at negative indexes, so any non-empty input throws here
        for (; input.length() > 0;){
            int value = (hexKey.indexOf(input.charAt(-2)) << 4) | hexKey.indexOf(input.charAt(-1));
            dst.write(value);
        }

        byte[] tmp = dst.toByteArray();

        int len = tmp.length;
        int keyLen = xorKey.length();
        // The key repeats through i % keyLen, so byte keyLen uses the key's first character again.
        for(int i=0; i<len; ++i) tmp[i] ^= xorKey.charAt(i%keyLen);

        String ret = new String(tmp);

        return ret;
    }

}
