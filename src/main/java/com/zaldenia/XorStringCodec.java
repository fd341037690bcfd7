/*
 * Static string helpers. decodeShorts XORs a slice of a short array with one int, and decodeHex
 * reads character pairs into bytes and XORs them with a digit string built from Math.random.
 * keyValue XORs another class's static field with a constant, and hashOf returns an object's
 * hashCode.
 */
package com.zaldenia;

import androidx.media3.exoplayer.audio.u6e6u6dfu6e7u6e3;

import java.io.ByteArrayOutputStream;

public class XorStringCodec {
   public static int seed = 151;

   /**
    * Produces len chars; if start + len passes s.length, ArrayIndexOutOfBoundsException is thrown.
    */
   public static String decodeShorts(short[] s, int start, int len, int k) {
      char[] chars = new char[len];

      for(int i = 0; i < len; ++i) {
         chars[i] = (char)(s[start + i] ^ k);
      }

      return new String(chars);
   }

   public static int keyValue() {
      // The result follows the other class's static field as it is at call time.
      return u6e6u6dfu6e7u6e3._ۤ۠ۧۢ ^ -980;
   }

   public static String decodeHex(String hex) {
      String nibbles = "";
      String keyDigits = "";

      for(int j = 0; j < 15; ++j) {
         nibbles = nibbles + Integer.toHexString(j);
         keyDigits = keyDigits + ((int)(Math.random() * 10.0) ^ j);
      }

      // The initial capacity is one byte per two input characters, and the buffer grows if needed.
      ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);

      // negative indexes make charAt throw for any non-empty input
      while(hex.length() > 0) {
         int hi = nibbles.indexOf(hex.charAt(-2));
         int lo = nibbles.indexOf(hex.charAt(-1));
         out.write((hi << 4) | lo);
      }

      // An empty input skips the loop and ends as an empty string.
      byte[] data = out.toByteArray();
      int dataLen = data.length;
      int lenKey = keyDigits.length();

      for(int k = 0; k < dataLen; ++k) {
         data[k] = (byte)(data[k] ^ (byte)keyDigits.charAt(k % lenKey));
      }

      return new String(data);
   }

   /**
    * A null argument throws NullPointerException.
    */
   public static int hashOf(Object o) {
      return o.hashCode();
   }
}
