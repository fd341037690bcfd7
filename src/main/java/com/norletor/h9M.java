package com.norletor;

import java.io.File;

/**
 * A path in a file system.
 */
public final class h9M {
    /** The separator between a path's names. */
    public static final String BGL = File.separator;
    private final String path;

    public h9M(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
