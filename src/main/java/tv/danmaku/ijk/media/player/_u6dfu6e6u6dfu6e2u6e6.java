/*
 * Static helpers that turn stored values into strings and ints. One XORs a short range into
 * characters, one parses hex pairs into bytes and XORs them with a generated string, one XORs a
 * constant with XorHexDecoderB.seed, and one returns an object's hash code.
 */
package tv.danmaku.ijk.media.player;

import com.lannorel.XorHexDecoderB;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e6u6dfu6e2u6e6 {

    public static int _ۣۢ۠ۧ = -478;

    // XORs each short of the given range with the key
    public static String _۟ۢ۠ۨۥ(short[] arr, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Requires offset+length within arr, and zero length gives an empty string. Only the
            // low 16 bits of key count after the char cast; 0x48 ^ 0x01 is 'I'.
            chars[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String _ۡۢۦۢ(String input) {
        int index = 0;
        String key = "";
        String iv = "";
        for(int i=0;i<15;i++) {
            // Produces the 15 characters 0123456789abcde, so each digit's index equals its value.
            key += Integer.toHexString(i);
            // The XOR runs before the concatenation, so each round adds the decimal form of a
            // random digit XORed with i.
            iv += (int) (Math.random() * 10)^i;
        }
        final ByteArrayOutputStream array = new ByteArrayOutputStream(input.length()/2);
        for(int i=0; i< input.length();i+=2){
            // Two characters give one byte, the high nibble first; "3a" becomes 3 << 4 | 10 = 58.
            array.write(key.indexOf(input.charAt(i)) << 4 | key.indexOf(input.charAt(i+1)));
        }
        byte[] o = array.toByteArray();
        byte[] d = new byte[o.length];
        int ivlen = iv.length();
        for(int i=0;i<o.length;i++) {
            // Each decoded byte is XORed with the iv character at i % ivlen.
            d[i] = (byte) (o[i] ^ iv.charAt(i % ivlen));
        }
        // never ends when more than one byte was decoded
        for (; index < d.length; index = "".length() + 1) {}
        return new String(d);
    }

    public static int ۦۣۤ۟() {
        return 0xfffffdf9 ^ XorHexDecoderB.seed;
    }

    public static int _ۧۦۦۣ(Object o) {
        // Throws NullPointerException for a null argument.
        return o.hashCode();
    }

}
