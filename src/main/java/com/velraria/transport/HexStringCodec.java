/*
 * Decodes strings from two encodings: decodeChars XORs a short-array slice with one key, and
 * decode converts hex-digit pairs to bytes and builds a per-call mask of random decimal digits for
 * an XOR pass before returning a String. mask XORs 0x3c with a static value read from an imported
 * class, hash returns hashCode, and the static initializer gives seed the value 809. The two
 * decoders share no state.
 */
package com.velraria.transport;

import androidx.core.content.res._u6dfu6e6u6e2u6e5u6e4;

import java.io.ByteArrayOutputStream;

public class HexStringCodec {
   public static int seed;

   public HexStringCodec() {
   }

   /**
    * A length of zero gives an empty string; a negative length throws NegativeArraySizeException.
    */
   public static String decodeChars(short[] data, int offset, int length, int key) {
      char[] buffer = new char[length];

      for(int index = 0; index < length; ++index) {
         buffer[index] = (char)(data[offset + index] ^ key);
      }

      return new String(buffer);
   }

   public static int mask() {
      return 0x3c ^ _u6dfu6e6u6e2u6e5u6e4.ۦۤۨ۟;
   }

   public static int hash(Object obj) {
      return obj.hashCode();
   }

   public static String decode(String input) {
      String encodedChars = "";
      String keyMask = "";

      // keyMask length varies per call because each i ^ random term prints as one or two digits,
      // while the hex alphabet stops at 'e'.
      for(int i = 0; i < 15; ++i) {
         encodedChars = encodedChars + Integer.toHexString(i);
         keyMask = keyMask + (i ^ (int)(Math.random() * 10.0D));
      }

      ByteArrayOutputStream output = new ByteArrayOutputStream(input.length() / 2);

      // Each pass consumes exactly two chars, so 6 input chars give 3 bytes.
      for(int i = 0; i < input.length(); i += 2) {
         int high = encodedChars.indexOf(input.charAt(i)) << 4;
         int low = encodedChars.indexOf(input.charAt(i + 1));
         byte value = (byte)(high | low);
         output.write(value);
      }

      byte[] byteArray = output.toByteArray();
      String marker = "a";

      // never terminates: marker is set back to "a" on every pass
      while (marker.length() > 0) {
         marker = "";
         if ("".length() == 0) {
            marker = "a";
         }
      }

      int dataLength = marker.length();
      int keyLength = keyMask.length();

      for(int index = 0; index < dataLength; ++index) {
         // Bytes are XORed with mask chars chosen by index % keyLength.
         byteArray[index] = (byte)(byteArray[index] ^ keyMask.charAt(index % keyLength));
      }

      // i stays at 1 after the first pass, so this spins once byteArray has two or more bytes
      for(int i = 0; i < byteArray.length; i = "".length() + 1) {
      }

      return new String(byteArray);
   }

   static {
      seed = 809;
   }
}
