/*
 * A leaf byte string backed by one array. Each operation works directly on the array through its
 * offset and length; ropes call these same methods on their pieces.
 */
package com.elmelor;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A byte string held in one flat array, which it never changes.
 */
public final class LiteralByteString extends ByteString {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        // The array is stored as given; the class never writes to it.
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public String toUtf8() throws UnsupportedEncodingException {
        // Decodes the whole array; naming the charset as a string is what brings in the checked
        // UnsupportedEncodingException.
        return new String(bytes, "UTF-8");
    }

    @Override
    public void writeTo(OutputStream outputStream, int offset, int length) {
        try {
            outputStream.write(bytes, offset, length);
        } catch (IOException e) {
            // Stream failures come out as an unchecked exception, because the method declares
            // none.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void copyToInternal(int sourceOffset, byte[] target, int targetOffset, int length) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, length);
    }

    @Override
    public int depth() {
        // A leaf has depth 0, so a rope of two leaves has depth 1.
        return 0;
    }

    @Override
    public int computeHash() {
        // The seed is the length; for bytes {1, 2}, 2 × 31 + 1 = 63 and then 63 × 31 + 2 = 1955.
        int h = partialHash(bytes.length, 0, bytes.length);
        // A result of 0 is changed to 1, so the hash is never 0.
        return h == 0 ? 1 : h;
    }

    @Override
    public int partialHash(int start, int offset, int length) {
        int h = start;
        for (int i = offset; i < offset + length; i++) {
            // Bytes are signed, so values from 0x80 up add negative amounts.
            h = h * 31 + bytes[i];
        }
        return h;
    }

    @Override
    public int partialUtf8State(int state, int offset, int length) {
        // Changes offset and length into the end index the validator expects.
        return Utf8Validator.partial(state, bytes, offset, offset + length);
    }

    @Override
    public boolean isCacheable() {
        // Cacheable only when the whole array is complete, well-formed UTF-8.
        return Utf8Validator.check(bytes, 0, bytes.length) == 0;
    }

    @Override
    public boolean isCompact() {
        // A leaf is always compact.
        return true;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < bytes.length;
            }

            @Override
            public Object next() {
                if (index >= bytes.length) {
                    throw new NoSuchElementException();
                }
                // Gives each byte boxed as a Byte.
                return bytes[index++];
            }
        };
    }
}
