/*
 * Keeps its bytes in data, starting at head and running for size bytes. Reads advance head and
 * shrink size. Writes append after the last byte, first sliding the bytes to index 0, or into a
 * larger array, when the end would overflow.
 */
package com.norletor;

/**
 * A growable in-memory buffer of bytes: written at the end, read from the front.
 */
public final class Buffer {
    /** The number of bytes buffered. */
    public long size;
    private byte[] data = new byte[0];
    private int head;

    public byte readByte() {
        if (size == 0L) {
            throw new IllegalStateException("size == 0");
        }
        size--;
        return data[head++];
    }

    /** Moves up to byteCount bytes into sink; -1 when the buffer is empty. */
    public int read(byte[] sink, int offset, int byteCount) {
        com.ZCX.RangeChecks.checkOffsetAndCount(sink.length, offset, byteCount);
        if (size == 0L) {
            return -1;
        }
        // Returns at most what is buffered: asking for 10 of 4 buffered bytes moves 4 and leaves
        // size 0.
        int n = (int) Math.min(byteCount, size);
        System.arraycopy(data, head, sink, offset, n);
        head += n;
        size -= n;
        return n;
    }

    public void write(byte[] source, int offset, int byteCount) {
        com.ZCX.RangeChecks.checkOffsetAndCount(source.length, offset, byteCount);
        int count = (int) size;
        if (head + count + byteCount > data.length) {
            // Makes a new array only when the total doesn't fit. With length 8, head 6 and size 2,
            // writing 4 slides the 2 bytes to index 0 in place and appends at index 2.
            byte[] target = count + byteCount > data.length ? new byte[Math.max(data.length * 2, count + byteCount)] : data;
            System.arraycopy(data, head, target, 0, count);
            data = target;
            head = 0;
        }
        System.arraycopy(source, offset, data, head + count, byteCount);
        size += byteCount;
    }

    @Override
    public String toString() {
        return "Buffer[size=" + size + "]";
    }
}
