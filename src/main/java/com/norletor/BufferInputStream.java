/*
 * Exposes a Buffer as an InputStream. Each read takes bytes off the front of the shared buffer, so
 * anyone else holding that buffer sees them gone. It never asks anything for more bytes; an empty
 * buffer simply reads as end of stream.
 */
package com.norletor;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads straight from an in-memory buffer with no closed state. Reads never throw.
 */
public final class BufferInputStream extends InputStream implements InputStreamRetargetInterface {
  public final Buffer buffer;

  public BufferInputStream(Buffer buffer) {
    this.buffer = buffer;
  }

  @Override public int read() {
    // Returns -1 only when the buffered byte count is zero.
    if (buffer.size > 0L) {
      // The mask keeps results in 0..255.
      return buffer.readByte() & 0xff;
    }
    return -1;
  }

  /**
   * Gives -1 on an empty buffer, else at most the buffered count; Buffer checks the offset and
   * count.
   */
  @Override public int read(byte[] sink, int offset, int byteCount) {
    com.intrinsics.ArgChecks.checkNotNullParameter(sink, "sink");
    return buffer.read(sink, offset, byteCount);
  }

  @Override public int available() {
    // The long count is capped at Integer.MAX_VALUE.
    return (int) Math.min(buffer.size, Integer.MAX_VALUE);
  }

  // Nothing to release.
  @Override public void close() {
  }

  @Override public String toString() {
    return buffer + ".inputStream()";
  }

  @Override public long transferTo(OutputStream stream) throws IOException {
    return DesugarInputStream.transferTo(this, stream);
  }
}
