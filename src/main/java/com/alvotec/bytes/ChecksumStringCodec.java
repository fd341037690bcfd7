/*
 * Rebuilds strings from encoded input: decodeChars XORs a slice of shorts with a single key into
 * chars, and decode parses hex-digit pairs into bytes before XORing each byte with a digit string
 * drawn from Math.random on every call. mask XORs a fixed constant with ByteConstants.keyValue,
 * hash returns the object's hashCode, and the static block sets seed to 142.
 */
package com.alvotec.bytes;

import com.values.ByteConstants;

import java.io.ByteArrayOutputStream;

public class ChecksumStringCodec {
   public static int seed;

   public ChecksumStringCodec() {
   }

   public static String decodeChars(short[] data, int offset, int length, int key) {
      char[] buffer = new char[length];

      for(int index = 0; index < length; ++index) {
         buffer[index] = (char)(data[offset + index] ^ key);
      }

      return new String(buffer);
   }

   public static int hash(Object obj) {
      return obj.hashCode();
   }

   public static String decode(String input) {
      String encodedChars = "";
      String keyMask = "";

      int i;
      // One loop fills both strings: encodedChars ends as the 15 digits 0 through e, and keyMask
      // gets one or two decimal digits per step.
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
      // i is reused here as the byte count, then reset by the loop below.
      i = byteArray.length;
      int keyLength = keyMask.length();

      for(int index = 0; index < i; ++index) {
         // The mask repeats by index % keyLength; with a 15-char mask, byte 16 is XORed with
         // keyMask.charAt(1).
         byteArray[index] = (byte)(byteArray[index] ^ keyMask.charAt(index % keyLength));
      }

      // i stays at 1 after the first pass, so this spins once byteArray has two or more bytes
      for(i = 0; i < byteArray.length; i = "".length() + 1) {
      }

      return new String(byteArray);
   }

   public static int mask() {
      return 0xffffffd1 ^ ByteConstants.keyValue;
   }

   static {
      seed = 142;
   }
}
