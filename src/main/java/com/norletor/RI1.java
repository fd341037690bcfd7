package com.norletor;

/**
 * A growable in-memory buffer of bytes: written at the end, read from the front.
 */
public final class RI1 {
    /** The number of bytes buffered. */
    public long BGL;
    private byte[] data = new byte[0];
    private int head;

    public byte readByte() {
        if (BGL == 0L) {
            throw new IllegalStateException("size == 0");
        }
        BGL--;
        return data[head++];
    }

    /** Moves up to byteCount bytes into sink; -1 when the buffer is empty. */
    public int QiR(byte[] sink, int offset, int byteCount) {
        com.ZCX.kMR.RI1(sink.length, offset, byteCount);
        if (BGL == 0L) {
            return -1;
        }
        int n = (int) Math.min(byteCount, BGL);
        System.arraycopy(data, head, sink, offset, n);
        head += n;
        BGL -= n;
        return n;
    }

    public void write(byte[] source, int offset, int byteCount) {
        com.ZCX.kMR.RI1(source.length, offset, byteCount);
        int size = (int) BGL;
        if (head + size + byteCount > data.length) {
            byte[] target = size + byteCount > data.length ? new byte[Math.max(data.length * 2, size + byteCount)] : data;
            System.arraycopy(data, head, target, 0, size);
            data = target;
            head = 0;
        }
        System.arraycopy(source, offset, data, head + size, byteCount);
        BGL += byteCount;
    }

    @Override
    public String toString() {
        return "Buffer[size=" + BGL + "]";
    }
}
