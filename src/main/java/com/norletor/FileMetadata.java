/*
 * An immutable record of a file's size, as metadataOrNull reports it.
 */
package com.norletor;

/**
 * What a file system knows about a file.
 */
public final class FileMetadata {
    /** The size in bytes. */
    public final long size;

    public FileMetadata(long size) {
        this.size = size;
    }
}
