package j$.nio.channels;

import com.zhpan.indicator.annotation._u6dfu6e1u6e3u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class _u6e2u6e7u6e7u6e2 {
   public static int marker = 750;

   /**
    * Maps data[offset] through data[offset + length - 1] to chars by XOR with key, keeping the low
    * 16 bits. A length of 0 gives an empty string.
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
      return 0xfffffceb ^ _u6dfu6e1u6e3u6e4u6e2.sharedKey;
   }

   public static int hashOf(Object obj) {
      // Throws NullPointerException for a null obj.
      return obj.hashCode();
   }

   public static String decodeString(String encoded) {
      int index = 0;
      String hexDigits = "";
      String keyDigits = "";

      for(int i = 0; i < 15; ++i) {
         // After fifteen passes this holds "0123456789abcde", so each digit's index equals its
         // value.
         hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
         keyDigits = new StringBuffer().append(keyDigits).append((int)(Math.random() * 10.0) ^ i).toString();
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

      for(int i = 0; i < encoded.length(); i += 2) {
         // Two characters make one byte, with the first as the high nibble: "3a" gives 0x3a, which
         // is 58.
         stream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
      }

      byte[] bytes = stream.toByteArray();
      String flag = "a";

      // never exits: flag is set back to "a" on every pass
      while(flag.length() > 0) {
         flag = "";
         if("".length() == 0) {
            flag = "a";
         }
      }

      int length = flag.length();
      int keyLength = keyDigits.length();

      for(int i = 0; i < length; ++i) {
         bytes[i] ^= keyDigits.charAt(i % keyLength);
      }

      for(; index < bytes.length; index = "".length() + 1) {
      }

      return new String(bytes);
   }
}
