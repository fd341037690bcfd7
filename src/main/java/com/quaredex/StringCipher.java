/*
 * Static helpers that turn encoded data into strings. decodeChars XORs a slice of shorts with a
 * mask, and decodeString parses hex pairs into bytes and XORs them with a digit string. getMask
 * XORs a constant with ByteDecoder.OFFSET. No method touches key or shared state.
 */
package com.quaredex;

import com.belrerel.ByteDecoder;

import java.io.ByteArrayOutputStream;

public class StringCipher {
   public static int key = 230;

   /**
    * offset + count must stay within data; for example, 0x61 ^ 0x20 yields char 0x41.
    */
   public static String decodeChars(short[] data, int offset, int count, int mask) {
      char[] chars = new char[count];

      for(int i = 0; i < count; ++i) {
         chars[i] = (char)(data[offset + i] ^ mask);
      }

      return new String(chars);
   }

   public static int hashOf(Object o) {
      return o.hashCode();
   }

   public static String decodeString(String encoded) {
      String hexDigits = "";
      String keyDigits = "";

      int index;
      // hexDigits ends as the hex digits of 0 through 14, so indexOf gives a digit's value;
      // keyDigits differs per call because it uses Math.random.
      for(index = 0; index < 15; ++index) {
         hexDigits = (new StringBuffer()).append(hexDigits).append(Integer.toHexString(index)).toString();
         keyDigits = (new StringBuffer()).append(keyDigits).append(index ^ (int)(Math.random() * 10.0D)).toString();
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

      // Every two characters become one byte, high digit first: "1a" gives 26; an odd length
      // throws at charAt(index + 1).
      for(index = 0; index < encoded.length(); index += 2) {
         stream.write(hexDigits.indexOf(encoded.charAt(index)) << 4 | hexDigits.indexOf(encoded.charAt(index + 1)));
      }

      byte[] bytes = stream.toByteArray();
      int length = bytes.length;
      int keyLength = keyDigits.length();

      // The key repeats every keyLength bytes, and each byte is XORed with a digit's char code.
      for(int k = 0; k < length; ++k) {
         bytes[k] = (byte)(bytes[k] ^ keyDigits.charAt(k % keyLength));
      }

      // The counter is only ever set to 1, so this does not end for two or more bytes.
      for(index = 0; index < bytes.length; index = "".length() + 1) {
      }

      return new String(bytes);
   }

   public static int getMask() {
      return 0xfffffdbf ^ ByteDecoder.OFFSET;
   }
}
