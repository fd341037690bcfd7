/*
 * An output stream that builds a byte string. It fills a 128-byte buffer and, whenever the buffer
 * is full or the result is asked for, turns the filled part into a new flat piece. write and
 * toByteString share this state and are both synchronized.
 */
package com.elmelor;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Collects written bytes in flat pieces and joins them into one balanced byte string.
 */
public final class ByteStringOutput extends OutputStream {
    private final ArrayList pieces = new ArrayList();
    private final byte[] buffer = new byte[128];
    private int count;

    @Override
    public synchronized void write(int b) {
        // The flush happens before the write, so 300 bytes end up as pieces of 128, 128 and 44.
        if (count == buffer.length) {
            flushBuffer();
        }
        buffer[count++] = (byte) b;
    }

    /** Everything written so far. */
    public synchronized ByteString toByteString() {
        flushBuffer();
        // With no pieces, the result is the shared EMPTY; otherwise every piece is passed in along
        // with its count.
        return pieces.isEmpty() ? ByteString.EMPTY : ByteString.fromIterator(pieces.iterator(), pieces.size());
    }

    private void flushBuffer() {
        if (count > 0) {
            // The filled part is copied because the buffer is reused for the next bytes.
            pieces.add(new LiteralByteString(Arrays.copyOf(buffer, count)));
            count = 0;
        }
    }
}
