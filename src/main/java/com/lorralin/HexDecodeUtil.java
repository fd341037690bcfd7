/*
 * Static helpers that turn encoded input back into text. decodeShorts XORs a slice of a short
 * array with one int, and decodeHex parses character pairs into bytes and XORs them with a digit
 * string built from Math.random. keyValue XORs another class's static field with a constant. No
 * method in this class reads seed.
 */
package com.lorralin;

import androidx.viewpager2.u6e5u6e7u6e8u6e0;

import java.io.ByteArrayOutputStream;

public class HexDecodeUtil {
   public static int seed = -639;

   public static int hashOf(Object o) {
      return o.hashCode();
   }

   public static int keyValue() {
      return u6e5u6e7u6e8u6e0._۟ۥۢۧۦ ^ 737;
   }

   /**
    * Each char is the low 16 bits of s[start + i] ^ k, so with k = 5 the short 0x48 becomes 0x4D;
    * start + len must not exceed s.length.
    */
   public static String decodeShorts(short[] s, int start, int len, int k) {
      char[] chars = new char[len];

      for(int i = 0; i < len; ++i) {
         chars[i] = (char)(s[start + i] ^ k);
      }

      return new String(chars);
   }

   public static String decodeHex(String hex) {
      int i = 0;
      String nibbles = "";
      String keyDigits = "";

      // nibbles ends as "0123456789abcde", with no 'f', so indexOf gives -1 for 'f' or uppercase
      // digits; each keyDigits piece is a random 0..9 XORed with j, so a piece can be one or two
      // digits and the string's length varies between calls.
      for(int j = 0; j < 15; ++j) {
         nibbles = nibbles + Integer.toHexString(j);
         keyDigits = keyDigits + ((int)(Math.random() * 10.0) ^ j);
      }

      ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);

      int j;
      // Two characters make one byte, e.g. "4a" gives 4 * 16 + 10 = 74; an odd-length input makes
      // charAt(j + 1) throw.
      for(j = 0; j < hex.length(); j += 2) {
         int hi = nibbles.indexOf(hex.charAt(j));
         int lo = nibbles.indexOf(hex.charAt(j + 1));
         out.write((hi << 4) | lo);
      }

      byte[] data = out.toByteArray();
      j = data.length;
      int lenKey = keyDigits.length();

      for(int k = 0; k < j; ++k) {
         // Byte k is XORed with the char code of keyDigits at k modulo its length, so the digit
         // string repeats over long data.
         data[k] = (byte)(data[k] ^ (byte)keyDigits.charAt(k % lenKey));
      }

      // i becomes 1 and stays there, so this spins once data has two or more bytes
      for(; i < data.length; i = "".length() + 1) {
      }

      // Bytes are turned into text with the platform default charset.
      return new String(data);
   }
}
