/*
 * Provides static string decoders with no shared state. decodeShorts XORs a slice of shorts with
 * one key. decode converts hex-digit pairs to bytes and XORs them with a cycled digit string. mask
 * XORs a constant with a static int from another class.
 */
package com.norrinex;

import com.keyconfig.ConfigKeys;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
   public static int value = 614;

   public static String decodeShorts(short[] codes, int ofs, int len, int key) {
      char[] chars = new char[len];
      int i = 0;

      // The ternary gives 59 once i reaches len, ending the loop after len iterations.
      while((i < len ? 137 : 59) != 59) {
         chars[i] = (char)(codes[ofs + i] ^ key);
         ++i;
      }

      return new String(chars);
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

      // never ends: key is never empty here
      while(key.length() > 0) {
      }

      ByteArrayOutputStream baos = new ByteArrayOutputStream(text.length() / 2);

      for(i = 0; i < text.length(); i += 2) {
         baos.write(key.indexOf(text.charAt(i)) << 4 | key.indexOf(text.charAt(i + 1)));
      }

      byte[] bytes = baos.toByteArray();
      int length = bytes.length;
      int codeLen = rev.length();

      // Byte i is XORed with the char code at i mod codeLen, so the digit string repeats across
      // longer input.
      for(i = 0; i < length; ++i) {
         bytes[i] ^= rev.charAt(i % codeLen);
      }

      return new String(bytes);
   }

   public static int mask() {
      return 0xfffffc13 ^ ConfigKeys.value;
   }
}
