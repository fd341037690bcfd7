/*
 * Restores strings from encoded forms: _۟ۧ۠ۥ۟ XORs each short of a slice with one key into a char,
 * while _۟ۤ۠ۡۦ reads two hex digits per byte and XORs each byte with a mask of random decimal
 * digits rebuilt on every call. _ۨ۟ۦۡ returns 0x179 XOR IndicatorConstants.keyValue, _۟ۦۣۡ۠
 * returns its argument's hashCode, and the static block sets _ۧۦۡ۠ to -979.
 */
package com.youth.banner.indicator;

import com.indicator.IndicatorConstants;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e6u6e7u6e5u6e2 {
   public static int _ۧۦۡ۠;

   public _u6dfu6e6u6e7u6e5u6e2() {
   }

   public static String _۟ۧ۠ۥ۟(short[] data, int offset, int length, int key) {
      char[] buffer = new char[length];

      for(int index = 0; index < length; ++index) {
         buffer[index] = (char)(data[offset + index] ^ key);
      }

      return new String(buffer);
   }

   public static String _۟ۤ۠ۡۦ(String input) {
      String encodedChars = "";
      String keyMask = "";

      int i;
      // The alphabet gets toHexString of 0 to 14, one char each, so the hex digit 'f' is absent.
      for(i = 0; i < 15; ++i) {
         encodedChars = encodedChars + Integer.toHexString(i);
         keyMask = keyMask + (i ^ (int)(Math.random() * 10.0D));
      }

      ByteArrayOutputStream output = new ByteArrayOutputStream(input.length() / 2);

      for(i = 0; i < input.length(); i += 2) {
         int high = encodedChars.indexOf(input.charAt(i)) << 4;
         int low = encodedChars.indexOf(input.charAt(i + 1));
         byte value = (byte)(high | low);
         output.write(value);
      }

      byte[] byteArray = output.toByteArray();
      int dataLength = byteArray.length;
      int keyLength = keyMask.length();

      for(int index = 0; index < dataLength; ++index) {
         // Mask chars are XORed by their char codes: byte 74 with mask char '3' (51) gives 121.
         byteArray[index] = (byte)(byteArray[index] ^ keyMask.charAt(index % keyLength));
      }

      // i stays at 1 after the first pass, so this spins once byteArray has two or more bytes
      for(i = 0; i < byteArray.length; i = "".length() + 1) {
      }

      // The bytes are read with the platform default charset.
      return new String(byteArray);
   }

   public static int _۟ۦۣۡ۠(Object obj) {
      return obj.hashCode();
   }

   public static int _ۨ۟ۦۡ() {
      return 0x179 ^ IndicatorConstants.keyValue;
   }

   static {
      _ۧۦۡ۠ = -979;
   }
}
