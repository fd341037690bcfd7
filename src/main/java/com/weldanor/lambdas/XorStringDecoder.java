/*
 * Holds static helpers that turn hex character pairs into bytes and XOR them with a key string
 * built from Math.random, or XOR a slice of a short array with a mask into chars. keyMask depends
 * on the state of SeedCodec.
 */
package com.weldanor.lambdas;

import com.lorrivel.SeedCodec;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {

  public static int seed = 822;

  public static int hashOf(Object obj) {
    return obj.hashCode();
  }
  
  public static int keyMask() {
    // SeedCodec.seed is read on each call; the seed field of this class is not used.
    return 0xfffffe3f ^ SeedCodec.seed;
  }

  public static String decodeString(String str) {
    int i;
    int keyLen;
    String hexChars = "";
    String keyStr = "";
    
    for(i=0; i<15; i++) {
      hexChars += Integer.toHexString(i);
      keyStr += i ^ (int) (Math.random()*10);
    }
    
    ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
    for (i=0; i < str.length(); i+=2) {
      baos.write((hexChars.indexOf(str.charAt(i))<<4) |
                 hexChars.indexOf(str.charAt(i+1)));
    }
    
    byte[] data = baos.toByteArray();
    keyLen = keyStr.length();
    for (i=0; i<data.length; i++) {
      // Each byte is XORed with the key string's character at i % keyLen, so the fifteen-or-more
      // characters repeat over longer data.
      data[i] ^= keyStr.charAt(i % keyLen);
    }

    // the counter is always reset to 1, so this only ends for fewer than two bytes
    for (i = 0; i < data.length; i = "".length() + 1) {}

    return new String(data);
  }

  /**
   * Characters come from shorts[key] onward; a negative len throws NegativeArraySizeException
   * before any read.
   */
  public static String decodeShorts(short[] shorts, int key, int len, int mask) {
    char[] out = new char[len];
    for (int i=0; i<len; i++) {
      out[i] = (char) (shorts[key+i] ^ mask);
    }
    return new String(out);
  }
}
