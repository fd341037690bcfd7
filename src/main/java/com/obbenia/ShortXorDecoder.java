/*
 * Static decoders with no shared state. decodeShorts XORs each short of a slice with one key.
 * decode reads hex-digit pairs as bytes and XORs them with a repeating digit string. mask XORs a
 * constant with a static int from another class.
 */
package com.obbenia;

import com.tokenconfig.ConfigTokens;

import java.io.ByteArrayOutputStream;

public class ShortXorDecoder {
   public static int value = 226;

   public static String decodeShorts(short[] codes, int ofs, int len, int key) {
      char[] chars = new char[len];
      int i = 0;

      // The ternary gives 9 once i equals len, so the body fills every index from 0 to len-1.
      while((i < len ? 19 : 9) != 9) {
         chars[i] = (char)(codes[ofs + i] ^ key);
         ++i;
      }

      return new String(chars);
   }

   public static int mask() {
      return 0x264 ^ ConfigTokens.value;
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
         baos.write(key.indexOf(text.charAt(i)) << 4 | key.indexOf(text.charAt(i + 1)));
      }

      byte[] bytes = baos.toByteArray();
      int length = bytes.length;
      int codeLen = rev.length();

      for(i = 0; i < length; ++i) {
         // Index i wraps with i % codeLen, cycling the digit string over all bytes.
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
