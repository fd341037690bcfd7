package com.norletor;

/**
 * The local file system where the desugared NIO Files class is present.
 */
public final class NioSystemFileSystem extends JvmSystemFileSystem {
}
