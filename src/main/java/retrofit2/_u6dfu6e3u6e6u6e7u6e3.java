/*
 * Static helpers that produce strings and ints from stored values. One turns a range of shorts
 * into characters by XOR, one XORs a fixed constant with CodecKeys.key, one passes through an
 * object's hash code, and one parses a hex string into bytes and XORs each byte with a character
 * of a generated string.
 */
package retrofit2;

import com.alvotec.CodecKeys;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e3u6e6u6e7u6e3 {

    public static int _ۣۣۡۡ = -44;

    // XORs each short of the given range with the key
    public static String _ۡۢۨۥ(short[] arr, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // offset+length must lie within arr or an ArrayIndexOutOfBoundsException is thrown,
            // and a length of zero gives an empty string. Only the low 16 bits of key survive the
            // char cast; for example 0x48 ^ 0x01 gives 'I'.
            chars[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int _۟۠ۤۤۨ() {
        return 0x42 ^ CodecKeys.key;
    }

    public static int _۟۠ۥۤۧ(Object o) {
        // Throws NullPointerException when o is null.
        return o.hashCode();
    }

    public static String _ۤۢۦۦ(String input) {
        int index = 0;
        String key = "";
        String iv = "";
        for(int i=0;i<15;i++) {
            // Appends hex digits for 0 to 14, giving the 15-character string 0123456789abcde.
            key += Integer.toHexString(i);
            // XOR binds tighter than +=, so each step appends the decimal text of a random digit
            // XORed with i.
            iv += (int) (Math.random() * 10)^i;
        }
        final ByteArrayOutputStream array = new ByteArrayOutputStream(input.length()/2);
        for(int i=0; i< input.length();i+=2){
            // Each pair of characters becomes one byte from the two digit positions; for example
            // "3a" gives 3 << 4 | 10 = 58.
            array.write(key.indexOf(input.charAt(i)) << 4 | key.indexOf(input.charAt(i+1)));
        }
        byte[] o = array.toByteArray();
        byte[] d = new byte[o.length];
        int ivlen = iv.length();
        for(int i=0;i<o.length;i++) {
            // Each byte is XORed with the char code at i modulo the iv length, wrapping once i
            // passes the end of the iv.
            d[i] = (byte) (o[i] ^ iv.charAt(i % ivlen));
        }
        // never ends when more than one byte was decoded
        for (; index < d.length; index = "".length() + 1) {}
        return new String(d);
    }
}
