/*
 * An immutable header whose name and value are UTF-8 ByteStrings. The three constructors all
 * delegate to the ByteString one, which stores the fields and computes size once. Static
 * ByteStrings for the pseudo-header names are built once in the static block. equals and hashCode
 * go by the bytes of both name and value, and toString decodes both back to text.
 */
package com.lorralin;

import com.norletor.ByteString;
import com.norletor.ByteStrings;
import com.intrinsics.ArgChecks;

/**
 * A header name and value held as bytes; equality and hash cover both.
 */
public final class Header {
   public static final ByteString PSEUDO_PREFIX;
   public static final ByteString RESPONSE_STATUS;
   public static final ByteString REQUEST_METHOD;
   public static final ByteString REQUEST_PATH;
   public static final ByteString SCHEME;
   public static final ByteString AUTHORITY;
   public final ByteString name;
   public final ByteString value;
   /**
    * Fixed at construction, since both byte strings are final and are never replaced.
    */
   public final int size;

   public Header(ByteString name, ByteString value) {
      ArgChecks.checkNotNullParameter(name, "name");
      ArgChecks.checkNotNullParameter(value, "value");
      this.name = name;
      this.value = value;
      // Size follows the HPACK entry rule of 32 plus both byte lengths: ":method" (7) with "GET"
      // (3) gives 42.
      this.size = 32 + this.name.size() + this.value.size();
   }

   public Header(String name, String value) {
      this(ByteStrings.encodeUtf8(name), ByteStrings.encodeUtf8(value));
      // These checks run after delegation, since this(...) must come first.
      ArgChecks.checkNotNullParameter(name, "name");
      ArgChecks.checkNotNullParameter(value, "value");
   }

   /**
    * Argument order is value String first, then name ByteString.
    */
   public Header(String value, ByteString name) {
      // The name is passed on as given and the value is encoded to UTF-8, so the stored order is
      // name then value even though the parameters come value first.
      this(name, ByteStrings.encodeUtf8(value));
      ArgChecks.checkNotNullParameter(name, "name");
      ArgChecks.checkNotNullParameter(value, "value");
   }

   @Override
   public boolean equals(Object other) {
      // Identity answers true at once; otherwise the other object must be a Header with equal name
      // bytes and then equal value bytes.
      if (this != other) {
         if (other instanceof Header) {
            ByteString mine = this.name;
            ByteString theirs = ((Header)other).name;
            if (ArgChecks.areEqual(mine, theirs)) {
               mine = this.value;
               theirs = ((Header)other).value;
               if (!ArgChecks.areEqual(mine, theirs)) {
                  return false;
               }

               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Combines both hashes as equals compares both, so equal headers hash alike.
      return this.name.hashCode() * 31 + this.value.hashCode();
   }

   @Override
   public String toString() {
      // A header built from ":method" and "GET" prints as :method: GET.
      return this.name.utf8() + ": " + this.value.utf8();
   }

   static {
      // All pseudo-header names start with ':'.
      PSEUDO_PREFIX = ByteStrings.encodeUtf8(":");
      // Encoded once at class load, so callers can compare against these constants without
      // encoding the names again.
      RESPONSE_STATUS = ByteStrings.encodeUtf8(":status");
      REQUEST_METHOD = ByteStrings.encodeUtf8(":method");
      REQUEST_PATH = ByteStrings.encodeUtf8(":path");
      SCHEME = ByteStrings.encodeUtf8(":scheme");
      AUTHORITY = ByteStrings.encodeUtf8(":authority");
   }
}
