/*
 * Holds a path as plain text, given back unchanged by toString; DIRECTORY_SEPARATOR is the
 * platform's File.separator.
 */
package com.norletor;

import java.io.File;

/**
 * A path in a file system.
 */
public final class Path {
    /** The separator between a path's names. */
    public static final String DIRECTORY_SEPARATOR = File.separator;
    private final String path;

    public Path(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
