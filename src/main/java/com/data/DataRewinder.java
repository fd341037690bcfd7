/*
 * A contract for data that can be read again from its start.
 */
package com.data;

import java.io.IOException;

/**
 * Gives data back from its start each time it is asked for.
 */
public interface DataRewinder {
    Object rewindAndGet() throws IOException;

    void cleanup();
}
