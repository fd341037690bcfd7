/*
 * Static helpers that decode text: decodeHexXor turns hex pairs into bytes and XORs them with a
 * random mask built anew on each call, and decodeShorts XORs each short with a caller-given key.
 */
package com.norvanix;

import com.quamevex.ObfuscatedHexDecoder;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderE {
        public static int key = 672;

        public static String decodeHexXor(String hex) {
            int pos = 0;
            String hexChars = "";
            String mask = "";

            // The loop yields hexChars 0123456789abcde and a mask of fifteen decimal numbers. For
            // example, random 9 with i 6 gives 15, which adds two characters, so the mask length
            // varies from call to call.
            for (int i = 0; i < 15; i++) {
               hexChars += Integer.toHexString(i);
               mask += ((int) (Math.random() * 10)) ^ i;
            }

            ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
            // Pairs are read two characters at a time, so an odd-length string throws on its last
            // character, and a character outside hexChars gives index -1.
            for (int i = 0; i < hex.length(); i += 2) {
                int high = hexChars.indexOf(hex.charAt(i));
                int low = hexChars.indexOf(hex.charAt(i + 1));
                bos.write((high << 4) | low);
            }

            byte[] data = bos.toByteArray();
            int keyLen = mask.length();
            int dataLen = data.length;
            for (int i = 0; i < dataLen; i++) {
                data[i] = (byte) (data[i] ^ mask.charAt(i % keyLen));
            }

            // pos is set back to 1 on every pass, so this never ends once data holds two or more bytes
            for (; pos < data.length; pos = "".length() + 1) {
            }

            return new String(data);
        }

        public static String decodeShorts(short[] data, int offset, int length, int key) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // The short is sign-extended before the XOR and the cast keeps the low 16 bits, so
                // 0x48 with key 1 gives 'I'.
                chars[i] = (char) (data[offset + i] ^ key);
            }
            return new String(chars);
        }

        public static int mixedConstant() {
            return 0x365 ^ ObfuscatedHexDecoder.salt;
        }

        public static int hashOf(Object o) {
            // Null throws NullPointerException.
            return o.hashCode();
        }
    }
