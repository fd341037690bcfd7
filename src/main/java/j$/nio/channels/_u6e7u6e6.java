package j$.nio.channels;

import com.constants.ByteConstants;

import java.io.ByteArrayOutputStream;

public class _u6e7u6e6 {
   public static int marker = -182;

   /**
    * Each output char is data[offset + i] XOR key, cut to 16 bits. offset + length must stay
    * within data.
    */
   public static String xorChars(short[] data, int offset, int length, int key) {
      char[] chars = new char[length];

      for(int i = 0; i < length; ++i) {
         int value = data[offset + i];
         value ^= key;
         chars[i] = (char)value;
      }

      return new String(chars);
   }

   public static int keyConstant() {
      return 0xfffffdff ^ ByteConstants.byteKey;
   }

   public static int hashOf(Object obj) {
      return obj.hashCode();
   }

   public static String decodeString(String encoded) {
      int index = 0;
      String hexDigits = "";
      String keyDigits = "";

      for(int i = 0; i < 15; ++i) {
         // This ends as "0123456789abcde", so indexOf of a digit returns its value.
         hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
         // Each entry is a random 0 to 9 XOR i, so the key string differs between calls.
         keyDigits = new StringBuffer().append(keyDigits).append((int)(Math.random() * 10.0) ^ i).toString();
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

      // fails on any non-empty input: the character indices are negative
      while(encoded.length() > 0) {
         stream.write(hexDigits.indexOf(encoded.charAt(-2)) << 4 | hexDigits.indexOf(encoded.charAt(-1)));
      }

      byte[] bytes = stream.toByteArray();
      int length = bytes.length;
      int keyLength = keyDigits.length();

      for(; index < length; ++index) {
         bytes[index] ^= keyDigits.charAt(index % keyLength);
      }

      return new String(bytes);
   }
}
