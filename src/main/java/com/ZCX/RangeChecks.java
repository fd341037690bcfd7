/*
 * Offers a static bounds check for a range inside a buffer of a given size.
 */
package com.ZCX;

/**
 * Range checks.
 */
public final class RangeChecks {
    private RangeChecks() {
    }

    /** Throws when [offset, offset + byteCount) does not lie within [0, size). */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR of offset and byteCount is negative when either one is. Writing the check as size
        // - offset < byteCount avoids the overflow that offset + byteCount could cause. For
        // example, size 10, offset 8 and count 3 give 2 < 3, so it throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
