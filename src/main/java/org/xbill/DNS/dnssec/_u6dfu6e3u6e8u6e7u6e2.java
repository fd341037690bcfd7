package org.xbill.DNS.dnssec;

import com.Own.OwnConstants;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e3u6e8u6e7u6e2 {

    public static int marker = 177;

    /**
     * Returns sum chars, each chars[len + i] XOR count. len + sum must not pass the end of chars.
     */
    public static String xorChars(short[] chars, int len, int sum, int count) {
        char[] arr = new char[sum];
        for (int i = 0; i < sum; i++) {
            arr[i] = (char) (chars[len + i] ^ count);
        }
        return new String(arr);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeString(String s) {
        int index = 0;
        String print = "";
        String hexKey = print;
        for (int n = 0; n < 15; n++) {
            // This ends as "0123456789abcde", so a digit's index equals its value.
            print = new StringBuffer().append(print).append(Integer.toHexString(n)).toString();
            // Each entry is a random 0 to 9 XOR n, so the key differs between calls.
            hexKey = new StringBuffer().append(hexKey).append(((int) (Math.random() * 10.0d)) ^ n).toString();
        }
        ByteArrayOutputStream ar = new ByteArrayOutputStream(s.length() / 2);
        for (int pos = 0; pos < s.length(); pos += 2) {
            // The first character of each pair gives the high four bits: "3a" yields 0x30 | 0x0a =
            // 58.
            int q = print.indexOf(String.valueOf(s.charAt(pos))) << 4;
            ar.write(q | print.indexOf(String.valueOf(s.charAt(pos + 1))));
        }
        byte[] bytes = ar.toByteArray();
        int length = bytes.length;
        int keyLength = hexKey.length();
        // fails on any non-empty result: the array index is negative
        while (length > 0) {
            bytes[-1] ^= hexKey.charAt(-1 % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int keyConstant() {
        return 0xfffffc91 ^ OwnConstants.ownKey;
    }
}
