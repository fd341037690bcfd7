/*
 * Receives bytes taken from a Buffer; implementations write them somewhere and can be closed.
 */
package com.norletor;

import java.io.IOException;

/**
 * A receiver of bytes.
 */
public interface Sink {
    /** Moves byteCount bytes from the front of source. */
    void write(Buffer source, long byteCount) throws IOException;

    void close() throws IOException;
}
