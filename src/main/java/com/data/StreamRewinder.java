/*
 * Lets the same data be fetched more than once: type 1 hands back the held object each time, while
 * type 2 wraps the stream in a pool-backed markable stream marked at construction, so each
 * rewindAndGet resets it to that mark before returning it. cleanup releases the wrapped stream and
 * does nothing for type 1.
 */
package com.data;

import com.pool.BufferPool;
import com.stream.MarkableInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public final class StreamRewinder implements DataRewinder {
    /**
     * Shared factory, created with code 0.
     */
    public static final RewinderFactory FACTORY = new RewinderFactory(0);
    // 0: map, 1: plain object, 2: markable stream
    public final int type;
    public final Object data;

    public StreamRewinder() {
        this.type = 0;
        this.data = new HashMap<>();
    }

    public StreamRewinder(InputStream stream, BufferPool pool) {
        this.type = 2;
        this.data = new MarkableInputStream(stream, pool);
        // 5 MiB read limit
        ((MarkableInputStream) this.data).mark(5242880);
    }

    public StreamRewinder(Object data) {
        this.type = 1;
        this.data = data;
    }

    private void noOp() {
    }

    @Override // com.data.DataRewinder
    public Object rewindAndGet() throws IOException {
        switch (this.type) {
            case 1:
                return this.data;
            default: {
                MarkableInputStream stream = (MarkableInputStream) this.data;
                // Resetting before each return makes every caller read from the marked start.
                stream.reset();
                return stream;
            }
        }
    }

    @Override // com.data.DataRewinder
    public void cleanup() {
        switch (this.type) {
            case 1:
                break;
            default:
                ((MarkableInputStream) this.data).release();
                break;
        }
    }
}
