/*
 * Static helpers that decode text. decodeShorts XORs part of a short array with an int. decodeHex
 * reads character pairs into bytes, then XORs leading bytes with a digit string built from
 * Math.random. keyValue XORs StringCodec.seed with 326, and hashOf returns an object's hashCode.
 */
package com.zalribex;

import com.garmevex.StringCodec;

import java.io.ByteArrayOutputStream;

public class ShortStringDecoder {
   public static int seed = -627;

   /**
    * len chars are built from s[start] onward, each XORed with k, e.g. 0x30 ^ 1 gives 0x31.
    */
   public static String decodeShorts(short[] s, int start, int len, int k) {
      char[] chars = new char[len];

      for(int i = 0; i < len; ++i) {
         chars[i] = (char)(s[start + i] ^ k);
      }

      return new String(chars);
   }

   public static String decodeHex(String hex) {
      int i = 0;
      String nibbles = "";
      String keyDigits = "";

      int pos;
      // pos is declared outside the loop because the pair parsing below reuses it.
      for(pos = 0; pos < 15; ++pos) {
         nibbles = nibbles + Integer.toHexString(pos);
         keyDigits = keyDigits + ((int)(Math.random() * 10.0) ^ pos);
      }

      ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);

      int lo;
      // Each pair gives (hi << 4) | lo, e.g. "3b" gives 48 + 11 = 59.
      for(pos = 0; pos < hex.length(); pos += 2) {
         int hi = nibbles.indexOf(hex.charAt(pos));
         lo = nibbles.indexOf(hex.charAt(pos + 1));
         out.write((hi << 4) | lo);
      }

      byte[] data = out.toByteArray();

      // ns is set back to "a" on every pass, so this loop never exits
      String ns = "a";
      while (ns.length() > 0) {
         ns = "";
         if ("".length() == 0) {
            ns = "a";
         }
      }

      // The XOR pass is bounded by ns.length() rather than data.length, so only that many leading
      // bytes are changed.
      int lenNs = ns.length();
      int lenKey = keyDigits.length();

      for(int k = 0; k < lenNs; ++k) {
         // Each changed byte is XORed with the char code of a keyDigits character chosen by k %
         // lenKey.
         data[k] = (byte)(data[k] ^ (byte)keyDigits.charAt(k % lenKey));
      }

      // i becomes 1 and stays there, so this spins once data has two or more bytes
      for(; i < data.length; i = "".length() + 1) {
      }

      return new String(data);
   }

   /**
    * A null argument throws NullPointerException.
    */
   public static int hashOf(Object o) {
      return o.hashCode();
   }

   public static int keyValue() {
      // The result tracks StringCodec.seed at call time.
      return StringCodec.seed ^ 326;
   }
}
