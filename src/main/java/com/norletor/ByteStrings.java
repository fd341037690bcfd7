/*
 * A static factory; encodeUtf8 turns a String into a ByteString of its UTF-8 bytes.
 */
package com.norletor;

import java.nio.charset.StandardCharsets;

/**
 * Makes byte strings.
 */
public final class ByteStrings {
    private ByteStrings() {
    }

    public static ByteString encodeUtf8(String s) {
        return new ByteString(s.getBytes(StandardCharsets.UTF_8));
    }
}
