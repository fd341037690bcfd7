/*
 * Writes RST_STREAM frames through a DataOutputStream, with frame writes and close serialized on
 * the writer's lock; once closed, every further frame write throws.
 */
package com.lorralin;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes HTTP/2 frames to the connection's output.
 */
public final class Http2Writer {
    private static final int TYPE_RST_STREAM = 0x3;
    private final DataOutputStream out;
    private boolean closed;

    public Http2Writer(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    /** A RST_STREAM frame: a 9-byte header (length 4, type 3, no flags, stream id), then the code. */
    public synchronized void rstStream(int streamId, ErrorCode errorCode) throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
        // The 24-bit length goes out as a zero short plus one byte, giving 4 for the 4-byte error
        // code.
        out.writeShort(0);
        out.writeByte(4);
        out.writeByte(TYPE_RST_STREAM);
        out.writeByte(0);
        // The reserved top bit of the stream id is cleared, so 0x80000005 is written as 5.
        out.writeInt(streamId & 0x7fffffff);
        out.writeInt(errorCode.httpCode);
        // Flushed at once so the reset reaches the peer without waiting for other output.
        out.flush();
    }

    public synchronized void close() throws IOException {
        closed = true;
        out.close();
    }
}
