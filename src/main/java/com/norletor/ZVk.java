package com.norletor;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A source read through a buffer: reads take buffered bytes first, and refill it from the source.
 */
public final class ZVk {
    public final QtN QtN;
    public final RI1 BGL = new RI1();
    /** Set once closed. */
    public boolean kTP;

    public ZVk(QtN source) {
        this.QtN = source;
    }

    public void close() {
        if (kTP) {
            return;
        }
        kTP = true;
        try {
            QtN.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return "buffer(" + QtN + ")";
    }
}
