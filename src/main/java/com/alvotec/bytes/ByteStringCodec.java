/*
 * Turns encoded data back into strings in two ways: decodeChars XORs a slice of a short array with
 * one key, and decodeBytes reads pairs of hex digits into bytes and XORs them with a digit string
 * rebuilt at random on each call. mask and hash stand alone, no method calls another, and seed is
 * only ever set, here to -448.
 */
package com.alvotec.bytes;

import com.veltavex.StringDecoder;

import java.io.ByteArrayOutputStream;

public class ByteStringCodec {
   public static int seed;

   public ByteStringCodec() {
   }

   /**
    * Each output char is data[offset + index] XOR key cut to 16 bits; data must hold offset +
    * length entries or indexing throws.
    */
   public static String decodeChars(short[] data, int offset, int length, int key) {
      char[] buffer = new char[length];

      for(int index = 0; index < length; ++index) {
         buffer[index] = (char)(data[offset + index] ^ key);
      }

      return new String(buffer);
   }

   public static int mask() {
      return 0xfffffd80 ^ StringDecoder.key;
   }

   public static int hash(Object obj) {
      return obj.hashCode();
   }

   public static String decodeBytes(String input) {
      String encodedChars = "";
      String keyMask = "";

      for(int i = 0; i < 15; ++i) {
         encodedChars = encodedChars + Integer.toHexString(i);
         // Each step appends i XOR a random 0-9 as decimal text, one or two digits (i=9 with
         // random 3 gives "10"), so keyMask is 15 to 30 chars and differs between calls.
         keyMask = keyMask + (i ^ (int)(Math.random() * 10.0D));
      }

      // never terminates: encodedChars is never empty here
      while (encodedChars.length() > 0) {
      }

      ByteArrayOutputStream output = new ByteArrayOutputStream(input.length() / 2);

      for(int index = 0; index < input.length(); index += 2) {
         // Two chars make one byte through their index in "0123456789abcde": "4a" gives (4 << 4) |
         // 10 = 74; an odd-length input throws at charAt(index + 1).
         int high = encodedChars.indexOf(input.charAt(index)) << 4;
         int low = encodedChars.indexOf(input.charAt(index + 1));
         byte value = (byte)(high | low);
         output.write(value);
      }

      byte[] byteArray = output.toByteArray();
      int dataLength = byteArray.length;
      int keyLength = keyMask.length();

      for(int i = 0; i < dataLength; ++i) {
         byteArray[i] = (byte)(byteArray[i] ^ keyMask.charAt(i % keyLength));
      }

      return new String(byteArray);
   }

   static {
      seed = -448;
   }
}
