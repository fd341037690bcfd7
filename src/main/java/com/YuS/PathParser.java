/*
 * Builds a Path from text, using java.io.File to normalize the text first.
 */
package com.YuS;

import com.norletor.Path;

import java.io.File;

/**
 * Path parsing.
 */
public final class PathParser {
    private PathParser() {
    }

    /** The path of the text, with repeated and trailing separators dropped. */
    public static Path toPath(String path) {
        // getPath gives the normalized form; for example, "a//b/" becomes "a/b" on Unix-like
        // systems.
        return new Path(new File(path).getPath());
    }
}
