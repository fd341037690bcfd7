/*
 * Rebuilds text in two ways: hex digit pairs are turned into bytes and XORed with a key string
 * built from Math.random, or a slice of a short array is XORed with a caller's mask into chars.
 * All members are static; keyMask depends on the public mutable key field.
 */
package com.veltavex;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

  public static int key = 20;

  public static int hashOf(Object obj) {
    return obj.hashCode();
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
      // Each pair of characters makes one byte from its positions in hexChars (the digits 0 to e):
      // for "1a" that is 1<<4 | 10 = 26.
      baos.write((hexChars.indexOf(str.charAt(i))<<4) |
                 hexChars.indexOf(str.charAt(i+1)));
    }
    
    byte[] data = baos.toByteArray();
    keyLen = keyStr.length();
    for (i=0; i<data.length; i++) {
      data[i] ^= keyStr.charAt(i % keyLen);
    }

    // the counter is always reset to 1, so this only ends for fewer than two bytes
    for (i = 0; i < data.length; i = "".length() + 1) {}

    return new String(data);
  }

  public static int keyMask() {
    // With key at 20 this gives 0x31a ^ 0x14 = 0x30e (782), and any write to key changes it.
    return 0x31a ^ key;
  }

  public static String decodeShorts(short[] shorts, int key, int len, int mask) {
    char[] out = new char[len];
    for (int i=0; i<len; i++) {
      out[i] = (char) (shorts[key+i] ^ mask);
    }
    return new String(out);
  }
}
