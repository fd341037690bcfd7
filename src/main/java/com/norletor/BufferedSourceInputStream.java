/*
 * Reads a BufferedSource as an InputStream. Buffered bytes are served first, and only an empty
 * buffer triggers one source read of up to 8192 bytes. read and available throw IOException once
 * the source is closed.
 */
package com.norletor;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An InputStream that reads from a source.
 */
public final class BufferedSourceInputStream extends InputStream implements InputStreamRetargetInterface {
  public final BufferedSource source;

  public BufferedSourceInputStream(BufferedSource source) {
    this.source = source;
  }

  @Override public int read() throws IOException {
    if (source.closed) throw new IOException("closed");
    Buffer buffer = source.buffer;
    // A refill happens only when no bytes are buffered, and it asks the source for up to 8192. A
    // -1 reply means end of stream.
    if (buffer.size == 0L
        && source.source.read(buffer, 8192L) == -1L) {
      return -1;
    }
    // Masking with 0xff gives 0..255, so -1 remains free to signal end of stream.
    return buffer.readByte() & 0xff;
  }

  @Override public int read(byte[] data, int offset, int byteCount) throws IOException {
    com.intrinsics.ArgChecks.checkNotNullParameter(data, "data");
    // The closed check comes after the null check and before the range check, so a closed stream
    // reports closed even for bad offsets.
    if (source.closed) throw new IOException("closed");
    com.ZCX.RangeChecks.checkOffsetAndCount(data.length, offset, byteCount);
    Buffer buffer = source.buffer;
    if (buffer.size == 0L
        && source.source.read(buffer, 8192L) == -1L) {
      return -1;
    }
    // May return fewer than byteCount, since it gives only what the buffer holds after at most one
    // refill: asking for 10000 from an empty buffer returns at most 8192.
    return buffer.read(data, offset, byteCount);
  }

  @Override public int available() throws IOException {
    if (source.closed) throw new IOException("closed");
    // Counts only bytes already buffered, capped to int range because the count is a long.
    return (int) Math.min(source.buffer.size, Integer.MAX_VALUE);
  }

  /**
   * Closes the whole BufferedSource, which ignores repeat calls; reads afterwards throw
   * IOException.
   */
  @Override public void close() {
    source.close();
  }

  @Override public String toString() {
    return source + ".inputStream()";
  }

  @Override public long transferTo(OutputStream stream) throws IOException {
    return DesugarInputStream.transferTo(this, stream);
  }
}
