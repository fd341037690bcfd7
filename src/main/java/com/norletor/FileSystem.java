/*
 * Declares the primitive file operations and builds null-checked helpers on them: exists and
 * metadata both go through metadataOrNull, and delete goes through deleteFile. The class
 * initializer picks the implementation that is shared as SYSTEM.
 */
package com.norletor;

import java.io.FileNotFoundException;
import java.util.List;

/** File system operations. */
public abstract class FileSystem {
  public abstract FileHandle openReadWrite(Path file);

  public abstract Sink sink(Path file);

  public abstract Source source(Path file);

  public abstract void deleteFile(Path path);

  public abstract List list(Path dir);

  /** Return metadata about a file, or null if `path` does not identify a file. */
  public abstract FileMetadata metadataOrNull(Path path);

  /** Return true if `path` points to a file in the file system. */
  public final boolean exists(Path path) {
    com.intrinsics.ArgChecks.checkNotNullParameter(path, "path");
    // True exactly when metadataOrNull returns non-null; the metadata itself is dropped.
    return metadataOrNull(path) != null;
  }

  /** Like [metadataOrNull], but throws [FileNotFoundException] where it would return null. */
  public final FileMetadata metadata(Path path) {
    com.intrinsics.ArgChecks.checkNotNullParameter(path, "path");
    FileMetadata result = metadataOrNull(path);
    // FileNotFoundException is checked, yet it leaves this method without a throws clause. The
    // outer throw is never reached.
    if (result == null) throw com.intrinsics.ArgChecks.sneakyThrow(new FileNotFoundException("no such file: " + path));
    return result;
  }

  public final void delete(Path path) {
    com.intrinsics.ArgChecks.checkNotNullParameter(path, "path");
    // Null-checks the path, then forwards it to the implementation's deleteFile.
    deleteFile(path);
  }

  static {
    // Typed as JvmSystemFileSystem, which NioSystemFileSystem extends, so either choice fits
    // SYSTEM.
    JvmSystemFileSystem fileSystem;
    try {
      // The desugared NIO Files class decides which implementation is used: NioSystemFileSystem when
      // present, JvmSystemFileSystem when absent.
      Class.forName("j$.nio.file.Files");
      fileSystem = new NioSystemFileSystem();
    } catch (ClassNotFoundException e) {
      fileSystem = new JvmSystemFileSystem();
    }
    // The choice is made once, when the class is initialized, and is shared by all callers.
    SYSTEM = fileSystem;
    String property = System.getProperty("java.io.tmpdir");
    com.intrinsics.ArgChecks.checkNotNullExpressionValue(property, "getProperty(...)");
    com.YuS.PathParser.toPath(property);
    ClassLoader classLoader = com.M37.ResourceFileSystem.class.getClassLoader();
    com.intrinsics.ArgChecks.checkNotNullExpressionValue(classLoader, "getClassLoader(...)");
    new com.M37.ResourceFileSystem(classLoader);
  }

  /**
   * A blank final assigned in the static block above; Java allows that assignment before the
   * declaration.
   */
  public static final JvmSystemFileSystem SYSTEM;
}
