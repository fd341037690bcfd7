package com.norletor;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An InputStream that reads from a source.
 */
public final class Erh extends InputStream implements InputStreamRetargetInterface {
  public final ZVk QtN;

  public Erh(ZVk source) {
    QtN = source;
  }

  @Override public int read() throws IOException {
    ZVk source = QtN;
    if (source.kTP) throw new IOException("closed");
    RI1 buffer = source.BGL;
    // A refill happens only when no bytes are buffered, and it asks the source for up to 8192. A
    // -1 reply means end of stream.
    if (buffer.BGL == 0L
        && source.QtN.IXM(buffer, 8192L) == -1L) {
      return -1;
    }
    // Masking with 0xff gives 0..255, so -1 remains free to signal end of stream.
    return buffer.readByte() & 0xff;
  }

  @Override public int read(byte[] data, int offset, int byteCount) throws IOException {
    com.nxa.nqP.Wv7(data, "data");
    ZVk source = QtN;
    if (source.kTP) throw new IOException("closed");
    com.ZCX.kMR.RI1(data.length, offset, byteCount);
    RI1 buffer = source.BGL;
    if (buffer.BGL == 0L
        && source.QtN.IXM(buffer, 8192L) == -1L) {
      return -1;
    }
    return buffer.QiR(data, offset, byteCount);
  }

  @Override public int available() throws IOException {
    ZVk source = QtN;
    if (source.kTP) throw new IOException("closed");
    // Counts only bytes already buffered, capped to int range because the count is a long.
    return (int) Math.min(source.BGL.BGL, Integer.MAX_VALUE);
  }

  @Override public void close() {
    QtN.close();
  }

  @Override public String toString() {
    return QtN + ".inputStream()";
  }

  @Override public long transferTo(OutputStream stream) throws IOException {
    return DesugarInputStream.transferTo(this, stream);
  }
}
