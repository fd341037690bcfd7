package com.norletor;

/**
 * What a file system knows about a file.
 */
public final class iCX {
    public final boolean isRegularFile;
    public final boolean isDirectory;
    /** The size in bytes, or -1 when unknown. */
    public final long size;

    public iCX(boolean isRegularFile, boolean isDirectory, long size) {
        this.isRegularFile = isRegularFile;
        this.isDirectory = isDirectory;
        this.size = size;
    }
}
