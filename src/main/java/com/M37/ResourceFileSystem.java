/*
 * The constructor accepts a class loader but keeps nothing from it, so every instance holds no
 * state.
 */
package com.M37;

/**
 * The file system of a class loader's resources; FileSystem builds one and reads nothing from it.
 */
public final class ResourceFileSystem {
    public ResourceFileSystem(ClassLoader classLoader) {
    }
}
