package j$.util.function;

import androidx.media3.exoplayer.audio.u6e6u6dfu6e7u6e3;

import java.io.ByteArrayOutputStream;

public class _u6e4u6e8u6e2u6e5 {
   public static int marker = -48;

   /**
    * Returns length chars, each data[offset + i] XOR key, truncated to a 16-bit char. offset +
    * length must not pass the end of data.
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

   public static int hashOf(Object obj) {
      // Throws NullPointerException when obj is null.
      int hash = obj.hashCode();
      return hash;
   }

   public static int keyConstant() {
      return 0x1df ^ u6e6u6dfu6e7u6e3.audioKey;
   }

   public static String decodeString(String encoded) {
      int index = 0;
      String hexDigits = "";
      String keyDigits = "";

      for(int i = 0; i < 15; ++i) {
         // After the loop this is "0123456789abcde"; the position of a digit is its numeric value.
         hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
         keyDigits = new StringBuffer().append(keyDigits).append((int)(Math.random() * 10.0) ^ i).toString();
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

      for(int i = 0; i < encoded.length(); i += 2) {
         // Each character pair forms one byte, high nibble first: "3a" becomes 0x3a, which is 58.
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
