/*
 * Turns encoded input into strings through independent static helpers. decodeShorts XORs a slice
 * of shorts with one key. decode reads text as base-16 digit pairs and XORs the bytes with a
 * repeating digit string. mask XORs a constant with a static int from another class. No state is
 * shared between calls.
 */
package com.brineno;

import com.lorrivel.CharDecoder;

import java.io.ByteArrayOutputStream;

public class CharArrayDecoder {
   public static int value = 738;

   public static String decodeShorts(short[] codes, int ofs, int len, int key) {
      char[] chars = new char[len];
      int i = 0;

      while(i < len) {
         chars[i] = (char)(codes[ofs + i] ^ key);
         ++i;
      }

      return new String(chars);
   }

   public static int mask() {
      return 0x137 ^ CharDecoder.seed;
   }

   public static int hashOf(Object obj) {
      return obj.hashCode();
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
         // Each pair of chars gives one byte, with the first char as the high nibble. Odd-length
         // text makes charAt(i + 1) throw, and a char missing from key yields -1 from indexOf.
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
}
