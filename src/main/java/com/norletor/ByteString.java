/*
 * Wraps a byte array that equals and hashCode compare by content, and decodes it as UTF-8 on
 * demand.
 */
package com.norletor;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * An immutable sequence of bytes, equal to another with the same content.
 */
public final class ByteString {
    private final byte[] data;
    private String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public String utf8() {
        String result = utf8;
        // Decoded on the first call and cached, so later calls return the same String.
        if (result == null) {
            utf8 = result = new String(data, StandardCharsets.UTF_8);
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once; otherwise the contents are compared with
        // Arrays.equals.
        return other == this || other instanceof ByteString && Arrays.equals(((ByteString) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
