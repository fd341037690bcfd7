/*
 * Converts encoded input into strings. decodeShorts XORs each short of an array slice with one key
 * to form a char. decode reads pairs of hex characters as bytes and XORs them against a key string
 * that it builds again on each call. hashCodeOf and magicValue stand alone, and no method here
 * reads the public mutable SEED.
 */
package com.a.jet.data;

import androidx.compose.ui.graphics.vector._u6dfu6e6u6e0u6dfu6df;

import java.io.ByteArrayOutputStream;

public class JetDataStringDecoder {
    public static int SEED = 280;
    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Reads ints[offset] through ints[offset+length-1], so a slice past the array end throws
     * ArrayIndexOutOfBoundsException, and length 0 gives an empty string; only the low 16 bits of
     * each XOR survive the char cast.
     */
    public static String decodeShorts(short[] ints, int offset, int length, int key) {
        char[] value = new char[length];
        for(int i=0;i<length;i++)
            value[i] = (char)(ints[offset+i] ^ key);
        return new String(value);
    }

	public static int magicValue() {
		return 0xffffff62 ^ _u6dfu6e6u6e0u6dfu6df._ۧۧۡۤ;
	}


    public static String decode(String encodeStr) {
        String HEX_ALPHABET = "";
        String XOR_KEY = "";
        // XOR_KEY takes a Math.random term on each pass, so its text and its length can differ
        // from one call to the next.
        for (int i = 0; i < 15; i++) {
            HEX_ALPHABET += Integer.toHexString(i);
            XOR_KEY += i ^ (int) (Math.random()*10);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(encodeStr.length() / 2);
        // throws for any non-empty input; only an empty string gets past this loop
        while (encodeStr.length() > 0)
            bos.write((HEX_ALPHABET.indexOf(encodeStr.charAt(-2)) << 4 | HEX_ALPHABET.indexOf(encodeStr.charAt(-1))));
        byte[] buf = bos.toByteArray();

        // The key repeats by index modulo its length; with a 20-char key, byte 23 uses key char 3.
        for (int i = 0, len = buf.length, keyLength = XOR_KEY.length(); i < len; i++) {
            buf[i] ^= XOR_KEY.charAt(i % keyLength);
        }

        // new String(buf) uses the platform default charset, so bytes above 0x7F may map
        // differently on different platforms.
        return new String(buf);
    }
}
