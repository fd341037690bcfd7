package com.norletor;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads straight from an in-memory buffer with no closed state. Reads never throw.
 */
public final class gpz extends InputStream implements InputStreamRetargetInterface {
  public final RI1 QtN;

  public gpz(RI1 buffer) {
    QtN = buffer;
  }

  @Override public int read() {
    RI1 buffer = QtN;
    // Returns -1 only when the buffered byte count is zero.
    if (buffer.BGL > 0L) {
      // The mask keeps results in 0..255.
      return buffer.readByte() & 0xff;
    }
    return -1;
  }

  @Override public int read(byte[] sink, int offset, int byteCount) {
    com.nxa.nqP.Wv7(sink, "sink");
    return QtN.QiR(sink, offset, byteCount);
  }

  @Override public int available() {
    // The long count is capped at Integer.MAX_VALUE.
    return (int) Math.min(QtN.BGL, Integer.MAX_VALUE);
  }

  // Nothing to release.
  @Override public void close() {
  }

  @Override public String toString() {
    return QtN + ".inputStream()";
  }

  @Override public long transferTo(OutputStream stream) throws IOException {
    return DesugarInputStream.transferTo(this, stream);
  }
}
