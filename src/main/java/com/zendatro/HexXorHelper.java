/*
 * Static string helpers. decodeShorts XORs a range of shorts into chars, decodeHexXor turns hex
 * pairs into bytes and XORs them with a generated key, mask combines a constant with another
 * class's field, and hash delegates to hashCode.
 */
package com.zendatro;

import com.constants.OffsetConstants;

import java.io.ByteArrayOutputStream;

public class HexXorHelper {

    public static int SEED = -297;

    public static int mask() {
        return 0xFFFFFE10 ^ OffsetConstants.OFFSET_MASK;
    }

    public static String decodeShorts(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Shorts are automatically promoted to integers during bitwise operations
            short currentWord = data[start + i];

            // Only the low 16 bits of short ^ key survive the char cast. start + length must stay
            // within data.
            chars[i] = (char) (currentWord ^ key);
        }
        return new String(chars);
    }


    public static int hash(Object obj) {
        return obj.hashCode();
    }

    //decodeHexXor start
    public static String decodeHexXor(String encoded) {
        int index = 0;
        String hexDigits = "";
        byte[] bytes = (byte[])null;
        String key = "";

        // After the loop, hexDigits is "0123456789abcde", so indexOf maps a lowercase digit to its
        // value.
        for(int i = 0; i < 15; ++i) {
            hexDigits = (new StringBuffer()).append(hexDigits).append(Integer.toHexString(i)).toString();
            key = (new StringBuffer()).append(key).append(((int)(Math.random() * 10.0D)) ^ i).toString();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

        // Two characters make one byte: "2c" gives 2<<4 | 12 = 44. An odd length throws.
        for(int i = 0; i < encoded.length(); i += 2) {
            stream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }

        bytes = stream.toByteArray();

        int count = bytes.length;
        int keyLength = key.length();

        // i % keyLength wraps the key, so inputs longer than the key reuse it from the start.
        for(int i = 0; i < count; ++i) {
            bytes[i] = (byte)(bytes[i] ^ key.charAt(i % keyLength));
        }

        // Never ends when more than one byte was decoded
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
    //decodeHexXor end
}
