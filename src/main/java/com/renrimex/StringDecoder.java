/*
 * Converts encoded input into strings. decodeShorts XORs each short of an array slice with one key
 * into a char. decode maps hex character pairs to bytes and XORs them with a key that Math.random
 * makes different on each call. hashCodeOf, magicValue and the unread public SEED have no link to
 * decoding.
 */
package com.renrimex;

import com.google.android.material.circularreveal.cardview._u6e3u6e7u6e4u6e8;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int SEED = 442;
    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Covers ints[offset] to ints[offset+length-1]; an out-of-range slice throws, length 0 yields
     * an empty string, and each char keeps only the low 16 bits of the XOR.
     */
    public static String decodeShorts(short[] ints, int offset, int length, int key) {
        char[] value = new char[length];
        for(int i=0;i<length;i++)
            value[i] = (char)(ints[offset+i] ^ key);
        return new String(value);
    }

	public static int magicValue() {
		return 0xfffffc63 ^ _u6e3u6e7u6e4u6e8._۟۟ۤۨۤ;
	}


    public static String decode(String encodeStr) {
        String HEX_ALPHABET = "";
        String XOR_KEY = "";
        for (int i = 0; i < 15; i++) {
            HEX_ALPHABET += Integer.toHexString(i);
            XOR_KEY += i ^ (int) (Math.random()*10);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(encodeStr.length() / 2);
        // The first char of each pair gives the high nibble and the second the low; an odd-length
        // input throws on charAt(i + 1), and a char missing from HEX_ALPHABET contributes -1,
        // which sets the high bits of the written byte.
        for (int i = 0; i < encodeStr.length(); i += 2)
            bos.write((HEX_ALPHABET.indexOf(encodeStr.charAt(i)) << 4 | HEX_ALPHABET.indexOf(encodeStr.charAt(i + 1))));
        byte[] buf = bos.toByteArray();

        for (int i = 0, len = buf.length, keyLength = XOR_KEY.length(); i < len; i++) {
            // With a 20-char key, byte 23 is XORed with key char 3.
            buf[i] ^= XOR_KEY.charAt(i % keyLength);
        }

        // x is reset to 1 on every pass, so this only ends for buffers shorter than two bytes
        for(int x=0;x<buf.length;x="".length()+1) {
        }

        // Uses the platform default charset, so bytes above 0x7F can decode differently per
        // platform.
        return new String(buf);
    }
}
