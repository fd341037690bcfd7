/*
 * Wraps a stream so mark and reset work. After mark, bytes read from the underlying stream are
 * copied into a buffer taken from the pool, and reset rewinds so later reads replay them before
 * reading on. Reading past the mark's limit drops the mark. Only release returns the buffer to the
 * pool; close does not.
 */
package com.stream;

import com.pool.BufferPool;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Keeps the bytes read since the mark in a pooled buffer, so reset can replay them.
 */
public final class MarkableInputStream extends FilterInputStream {
    private final BufferPool pool;
    private byte[] buffer;
    // bytes kept since the mark, and the replay position within them
    private int count;
    private int pos;
    // -1 when there is no valid mark
    private int markLimit = -1;

    public MarkableInputStream(InputStream in, BufferPool pool) {
        super(in);
        this.pool = pool;
    }

    @Override
    public synchronized void mark(int readLimit) {
        // Unreplayed bytes move to the front so they stay readable after the new mark. For
        // example, count 10 and pos 4 shift six bytes down, making count 6 and pos 0.
        if (buffer != null && pos < count) {
            System.arraycopy(buffer, pos, buffer, 0, count - pos);
        }
        count = buffer == null ? 0 : count - pos;
        pos = 0;
        markLimit = readLimit;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (markLimit < 0) {
            throw new IOException("Mark has been invalidated");
        }
        // Only rewinds and leaves the kept bytes, so reset may be called repeatedly.
        pos = 0;
    }

    @Override
    public synchronized int read() throws IOException {
        // Goes through the array read so single bytes are kept too; the mask gives 0 to 255
        // instead of a negative byte.
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        // Kept bytes are replayed first and never mixed with fresh ones in one call, so a read may
        // return fewer than len.
        if (pos < count) {
            int n = Math.min(len, count - pos);
            System.arraycopy(buffer, pos, b, off, n);
            pos += n;
            return n;
        }
        int n = in.read(b, off, len);
        // Bytes read while no mark is set are not kept.
        if (n > 0 && markLimit >= 0) {
            keep(b, off, n);
        }
        return n;
    }

    @Override
    public synchronized long skip(long n) throws IOException {
        // Reads instead of skipping the underlying stream so skipped bytes stay replayable. It
        // stops at end of stream, and an n of 0 skips nothing.
        byte[] scratch = new byte[(int) Math.min(n, 8192)];
        long skipped = 0;
        for (int r; skipped < n && (r = read(scratch, 0, (int) Math.min(n - skipped, scratch.length))) > 0; ) {
            skipped += r;
        }
        return skipped;
    }

    // Past the read limit the mark is dropped and nothing more is kept.
    private void keep(byte[] b, int off, int n) {
        // For example, with limit 100 and 90 kept, 20 more bytes make 110, so the mark is dropped
        // and reset then throws. Those 20 bytes still reach the caller.
        if (count + n > markLimit) {
            markLimit = -1;
            count = pos = 0;
            return;
        }
        if (buffer == null || count + n > buffer.length) {
            // The new buffer is at least the size needed, double the old one, or 8192 for the
            // first; the old buffer returns to the pool after its bytes are copied.
            byte[] bigger = pool.get(Math.max(count + n, buffer == null ? 8192 : buffer.length * 2));
            if (buffer != null) {
                System.arraycopy(buffer, 0, bigger, 0, count);
                pool.put(buffer);
            }
            buffer = bigger;
        }
        System.arraycopy(b, off, buffer, count, n);
        count += n;
        // pos follows count so fresh bytes are not replayed until the next reset.
        pos = count;
    }

    /** Hands the buffer back to the pool; the mark is gone afterwards. */
    public synchronized void release() {
        if (buffer != null) {
            // The stream stays readable afterwards, and a later mark takes a new buffer from the
            // pool.
            pool.put(buffer);
            buffer = null;
        }
        count = pos = 0;
        markLimit = -1;
    }
}
