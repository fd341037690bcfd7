/*
 * Pairs a Source with a Buffer and a closed flag; BufferedSourceInputStream does the reading and
 * the refilling.
 */
package com.norletor;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A source read through a buffer: reads take buffered bytes first, and refill it from the source.
 */
public final class BufferedSource {
    public final Source source;
    public final Buffer buffer = new Buffer();
    /** Set once closed. */
    public boolean closed;

    public BufferedSource(Source source) {
        this.source = source;
    }

    public void close() {
        // The flag is set before the source closes, so later calls return at once even if that
        // close threw; the IOException is rethrown unchecked.
        if (closed) {
            return;
        }
        closed = true;
        try {
            source.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return "buffer(" + source + ")";
    }
}
