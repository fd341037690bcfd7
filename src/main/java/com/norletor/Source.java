/*
 * Supplies bytes by appending them to a Buffer, and can be closed when no longer needed.
 */
package com.norletor;

import java.io.IOException;

/**
 * A source of bytes.
 */
public interface Source {
    /** Reads up to byteCount bytes into sink and returns how many, or -1 when exhausted. */
    long read(Buffer sink, long byteCount) throws IOException;

    void close() throws IOException;
}
