package com.norletor;

import java.io.RandomAccessFile;

/**
 * An open file that can be read and written at any position.
 */
public final class AD0 {
    public final RandomAccessFile file;

    public AD0(RandomAccessFile file) {
        this.file = file;
    }
}
