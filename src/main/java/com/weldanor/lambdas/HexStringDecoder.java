/*
 * Holds static helpers that turn input into text: hexadecimal character pairs become bytes XORed
 * with a key string built from Math.random, and decodeShorts XORs a slice of a short array with a
 * mask to make chars. saltMask reads a field of ShiftStringDecoder, so its result follows that
 * class's state.
 */
package com.weldanor.lambdas;

import com.selvarel.ShiftStringDecoder;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {

  public static int salt = -791;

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
    // negative indices: any non-empty input throws here
    while (str.length() > 0) {
      baos.write((hexChars.indexOf(str.charAt(-2))<<4) |
                 hexChars.indexOf(str.charAt(-1)));
    }
    
    byte[] data = baos.toByteArray();
    keyLen = keyStr.length();
    for (i=0; i<data.length; i++) {
      // The key string is shorter than most inputs, so i % keyLen cycles through its characters
      // again.
      data[i] ^= keyStr.charAt(i % keyLen);
    }

    return new String(data);
  }

  /**
   * Reads ShiftStringDecoder.shiftOffset on every call. The salt field plays no part.
   */
  public static int saltMask() {
    return 0xfffffccd ^ ShiftStringDecoder.shiftOffset;
  }

  /**
   * Reads shorts[key] through shorts[key+len-1]; a range past the array's end throws
   * ArrayIndexOutOfBoundsException.
   */
  public static String decodeShorts(short[] shorts, int key, int len, int mask) {
    char[] out = new char[len];
    for (int i=0; i<len; i++) {
      out[i] = (char) (shorts[key+i] ^ mask);
    }
    return new String(out);
  }
}
