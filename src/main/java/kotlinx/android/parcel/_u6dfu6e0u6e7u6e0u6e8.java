package kotlinx.android.parcel;

import com.xorstrings.XorStringsB;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e0u6e7u6e0u6e8 {
    public static int marker = 679;

    /**
     * Produces length chars from data starting at offset, each XORed with key and narrowed to 16
     * bits. offset + length must be within data.
     */
    public static String xorChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int keyConstant() {
        return 0x3d0 ^ XorStringsB.xorKey;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeString(String encoded) {
        int index = 0;
        String hexEncoded = "";
        String keyStr = hexEncoded;
        for (int i = 0; i < 15; i++) {
            // After fifteen passes this is "0123456789abcde"; indexOf of a digit equals its value.
            hexEncoded = new StringBuffer().append(hexEncoded).append(Integer.toHexString(i)).toString();
            // Each entry is a random 0 to 9 XOR i, so the key string varies per call.
            keyStr = new StringBuffer().append(keyStr).append((int) (Math.random() * 10.0d) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            // Pairs form bytes, with the first character as the high four bits: "3a" gives 58.
            byteArrayOutputStream.write((hexEncoded.indexOf(encoded.charAt(pos)) << 4) | hexEncoded.indexOf(encoded.charAt(pos + 1)));
        }
        byte[] decrypted = byteArrayOutputStream.toByteArray();
        String flag = "a";
        // never exits: flag is set back to "a" on every pass
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }
        int length = flag.length();
        int keyLength = keyStr.length();
        for (int i = 0; i < length; i++) {
            decrypted[i] ^= keyStr.charAt(i % keyLength);
        }
        for (; index < decrypted.length; index = "".length() + 1) {
        }
        return new String(decrypted);
    }
}
