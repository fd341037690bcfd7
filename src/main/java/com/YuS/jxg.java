package com.YuS;

import com.norletor.h9M;

import java.io.File;

/**
 * Path parsing.
 */
public final class jxg {
    private jxg() {
    }

    /** The path of the text, with repeated and trailing separators dropped. */
    public static h9M h9M(String path) {
        return new h9M(new File(path).getPath());
    }
}
