/*
 * Holds an open RandomAccessFile in a public final field.
 */
package com.norletor;

import java.io.RandomAccessFile;

/**
 * An open file that can be read and written at any position.
 */
public final class FileHandle {
    public final RandomAccessFile file;

    public FileHandle(RandomAccessFile file) {
        this.file = file;
    }
}
