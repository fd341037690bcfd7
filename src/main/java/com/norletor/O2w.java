package com.norletor;

import java.io.FileNotFoundException;
import java.util.List;

/** File system operations. */
public abstract class O2w {
  public abstract AD0 RI1(h9M file);

  public abstract mMs bmD(h9M file);

  public abstract QtN gpz(h9M file);

  public abstract void kMR(h9M path);

  public abstract List QQj(h9M dir);

  /** Return metadata about a file, or null if `path` does not identify a file. */
  public abstract iCX Pzr(h9M path);

  /** Return true if `path` points to a file in the file system. */
  public final boolean Ucu(h9M path) {
    com.nxa.nqP.Wv7(path, "path");
    return Pzr(path) != null;
  }

  /** Like [Pzr], but throws [FileNotFoundException] where it would return null. */
  public final iCX Wv7(h9M path) {
    com.nxa.nqP.Wv7(path, "path");
    iCX result = Pzr(path);
    // FileNotFoundException is checked, yet it leaves this method without a throws clause. The
    // outer throw is never reached.
    if (result == null) throw sneakyThrow(new FileNotFoundException("no such file: " + path));
    return result;
  }

  public final void nkP(h9M path) {
    com.nxa.nqP.Wv7(path, "path");
    kMR(path);
  }

  static {
    BGL fileSystem;
    try {
      // The desugared NIO Files class decides which implementation is used: kTP when present, BGL
      // when absent.
      Class.forName("j$.nio.file.Files");
      fileSystem = new kTP();
    } catch (ClassNotFoundException e) {
      fileSystem = new BGL();
    }
    // The choice is made once, when the class is initialized, and is shared by all callers.
    kMR_3 = fileSystem;
    String rootPath = h9M.BGL;
    String property = System.getProperty("java.io.tmpdir");
    com.nxa.nqP.QQj(property, "getProperty(...)");
    com.YuS.jxg.h9M(property);
    Object obj = com.M37.RI1.Wv7_2;
    ClassLoader classLoader = com.M37.RI1.class.getClassLoader();
    com.nxa.nqP.QQj(classLoader, "getClassLoader(...)");
    new com.M37.RI1(classLoader);
  }

  public static final BGL kMR_3;

  /** Throws a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast is unchecked and the Throwable is rethrown unchanged.
    throw (T) thrown;
  }
}
