package kotlinx.android.parcel;

import com.Evvovex.TextDecoder;

import java.io.ByteArrayOutputStream;

public class _u6e1u6e4u6e8u6e6 {
    public static int marker = -606;

    /**
     * Each char is data[offset + i] XOR key, truncated to 16 bits. Reading stops after length
     * entries, and offset + length must fit data.
     */
    public static String xorChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Throws NullPointerException on a null argument.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeString(String encoded) {
        int index = 0;
        String hexEncoded = "";
        String keyStr = hexEncoded;
        for (int i = 0; i < 15; i++) {
            // This ends as "0123456789abcde", so a digit's index equals its value.
            hexEncoded = new StringBuffer().append(hexEncoded).append(Integer.toHexString(i)).toString();
            // Each entry is a random 0 to 9 XOR i, so the key string changes per call.
            keyStr = new StringBuffer().append(keyStr).append((int) (Math.random() * 10.0d) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            // Two characters per byte, high nibble first: "3a" gives 0x3a, which is 58.
            byteArrayOutputStream.write((hexEncoded.indexOf(encoded.charAt(pos)) << 4) | hexEncoded.indexOf(encoded.charAt(pos + 1)));
        }
        byte[] decrypted = byteArrayOutputStream.toByteArray();
        int length = decrypted.length;
        int keyLength = keyStr.length();
        // fails on any non-empty result: the array index is negative
        while (length > 0) {
            decrypted[-1] ^= keyStr.charAt(-1 % keyLength);
        }
        for (; index < decrypted.length; index = "".length() + 1) {
        }
        return new String(decrypted);
    }

    public static int keyConstant() {
        return 0x39b ^ TextDecoder.seed;
    }
}
