/*
 * Drains bytes from a Buffer into an OutputStream through an 8192-byte scratch array.
 */
package com.norletor;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A sink that writes to an OutputStream.
 */
public final class StreamSink implements Sink {
    private final OutputStream out;

    public StreamSink(OutputStream out) {
        this.out = out;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // byteCount must lie within the buffered size, so the read below never meets an empty
        // buffer; 20000 bytes go as 8192, 8192 and 3616.
        com.ZCX.RangeChecks.checkOffsetAndCount(source.size, 0, byteCount);
        byte[] chunk = new byte[8192];
        while (byteCount > 0) {
            int n = source.read(chunk, 0, (int) Math.min(byteCount, chunk.length));
            out.write(chunk, 0, n);
            byteCount -= n;
        }
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
