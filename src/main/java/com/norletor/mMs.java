package com.norletor;

import java.io.IOException;

/**
 * A receiver of bytes.
 */
public interface mMs {
    /** Moves byteCount bytes from the front of source. */
    void write(RI1 source, long byteCount) throws IOException;

    void close() throws IOException;
}
