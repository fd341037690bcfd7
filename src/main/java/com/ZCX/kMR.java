package com.ZCX;

/**
 * Range checks.
 */
public final class kMR {
    private kMR() {
    }

    /** Throws when [offset, offset + byteCount) does not lie within [0, size). */
    public static void RI1(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
