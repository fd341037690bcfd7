/*
 * Owns the Http2Writer for one output stream, the ids of pushed streams still expected, and the
 * last failure recorded.
 */
package com.lorralin;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The writing side of an HTTP/2 connection and the pushed streams it still expects.
 */
public final class Http2Connection {
    public final Http2Writer writer;
    /** Ids of pushed streams not yet answered; guarded by this connection. */
    public final Set pushRequests = new LinkedHashSet();
    /**
     * Set under this connection's lock in failConnection.
     */
    public IOException failure;

    public Http2Connection(OutputStream out) {
        this.writer = new Http2Writer(out);
    }

    /** Records the failure and closes the writer, so no further frame is sent. */
    public void failConnection(IOException e) {
        synchronized (this) {
            failure = e;
        }
        // Closing happens outside the connection lock, so that lock is not held while waiting for
        // the writer's own lock; a close error is dropped, as the failure is already recorded.
        try {
            writer.close();
        } catch (IOException ignored) {
        }
    }
}
