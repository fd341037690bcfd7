/*
 * Appends at most 8192 bytes per call from an InputStream to a Buffer.
 */
package com.norletor;

import java.io.IOException;
import java.io.InputStream;

/**
 * A source that reads an InputStream.
 */
public final class StreamSource implements Source {
    private final InputStream in;

    public StreamSource(InputStream in) {
        this.in = in;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // A request for zero bytes returns 0 without touching the stream.
        if (byteCount == 0L) {
            return 0L;
        }
        byte[] chunk = new byte[(int) Math.min(byteCount, 8192L)];
        int n = in.read(chunk, 0, chunk.length);
        // The stream's -1 at end of stream is returned as is, with nothing written.
        if (n > 0) {
            sink.write(chunk, 0, n);
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }

    @Override
    public String toString() {
        return "source(" + in + ")";
    }
}
