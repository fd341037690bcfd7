package com.norletor;

/**
 * What a file system knows about a file.
 */
public final class iCX {
    /** The size in bytes. */
    public final long size;

    public iCX(long size) {
        this.size = size;
    }
}
