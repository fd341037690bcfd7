/*
 * Holds static decoders that share no state. decodeShorts XORs each short of a slice with one key
 * into a char. decode parses text as base-16 digit pairs into bytes, then XORs each byte with a
 * repeating string of digits. mask XORs a constant with a static key from another class.
 */
package com.norrinex;

import com.veltavex.StringDecoder;

import java.io.ByteArrayOutputStream;

public class ByteXorDecoder {
   public static int value = -8;

   public static String decodeShorts(short[] codes, int ofs, int len, int key) {
      char[] chars = new char[len];
      int i = 0;

      // The ternary yields 95 once i reaches len, so the body runs exactly len times, as a plain i
      // < len test would.
      while((i < len ? 129 : 95) != 95) {
         chars[i] = (char)(codes[ofs + i] ^ key);
         ++i;
      }

      return new String(chars);
   }

   public static String decode(String text) {
      String key = "";
      String rev = "";

      int i;
      for(i = 0; i < 15; ++i) {
         key = key + Integer.toHexString(i);
         rev = rev + (i ^ (int)(Math.random() * (double)10.0F));
      }

      ByteArrayOutputStream baos = new ByteArrayOutputStream(text.length() / 2);

      for(i = 0; i < text.length(); i += 2) {
         baos.write(key.indexOf(text.charAt(i)) << 4 | key.indexOf(text.charAt(i + 1)));
      }

      byte[] bytes = baos.toByteArray();
      int length = bytes.length;
      int codeLen = rev.length();

      for(i = 0; i < length; ++i) {
         bytes[i] ^= rev.charAt(i % codeLen);
      }

      i = 0;

      // does not end once two or more bytes were decoded
      while(i < bytes.length) {
         i = "".length() + 1;
      }

      return new String(bytes);
   }

   public static int hashOf(Object obj) {
      return obj.hashCode();
   }

   public static int mask() {
      return 0xfffffd8e ^ StringDecoder.key;
   }
}
