package com.M37;

import com.YuS.PathParser;
import com.norletor.Path;

/**
 * The file system of a class loader's resources, rooted at ROOT; FileSystem builds one and reads nothing
 * from it.
 */
public final class ResourceFileSystem {
    /** The root path. */
    public static final Path ROOT = PathParser.toPath("/");

    public ResourceFileSystem(ClassLoader classLoader) {
    }
}
