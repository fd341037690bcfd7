/*
 * A byte string made of two pieces. Every offset operation either goes to the one piece that holds
 * the whole range, or splits the range at the left length and threads the result of the left part
 * into the right part. Because of this, hashes and UTF-8 states come out as they would for one
 * flat array of the same bytes. The depth and the length together decide whether a rope counts as
 * compact.
 */
package com.elmelor;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A byte string made of two others, left then right, without copying them.
 */
public final class RopeByteString extends ByteString {
    /** The least length a balanced rope of each depth has: Fibonacci numbers, then Integer.MAX_VALUE. */
    public static final int[] minLengthByDepth;

    static {
        ArrayList numbers = new ArrayList();
        // Builds 1, 2, 3, 5, 8 and so on. The loop stops when the sum overflows and b turns
        // negative, and MAX_VALUE is added as the final entry.
        for (int a = 1, b = 1; b > 0; ) {
            numbers.add(b);
            int next = a + b;
            a = b;
            b = next;
        }
        numbers.add(Integer.MAX_VALUE);
        minLengthByDepth = new int[numbers.size()];
        for (int i = 0; i < minLengthByDepth.length; i++) {
            minLengthByDepth[i] = (Integer) numbers.get(i);
        }
    }

    public final ByteString left;
    public final ByteString right;
    public final int treeDepth;
    /**
     * Caching the left length lets each range operation choose a side without asking the pieces
     * again.
     */
    private final int leftLength;
    private final int totalLength;

    public RopeByteString(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = leftLength + right.size();
        // Each level of joining adds one: two leaves give depth 1.
        this.treeDepth = Math.max(left.depth(), right.depth()) + 1;
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public String toUtf8() throws UnsupportedEncodingException {
        // Copies both pieces into one array first, so a character that spans the two pieces still
        // decodes correctly.
        byte[] bytes = new byte[totalLength];
        copyToInternal(0, bytes, 0, totalLength);
        return new String(bytes, "UTF-8");
    }

    @Override
    public void writeTo(OutputStream outputStream, int offset, int length) {
        // Three cases: the range is all in the left piece, all in the right piece with its offset
        // shifted, or split at the left length.
        if (offset + length <= leftLength) {
            left.writeTo(outputStream, offset, length);
        } else if (offset >= leftLength) {
            right.writeTo(outputStream, offset - leftLength, length);
        } else {
            // With left length 5, offset 3 and length 4, the left piece writes bytes 3 to 4 and
            // the right piece writes its first 2.
            int leftPart = leftLength - offset;
            left.writeTo(outputStream, offset, leftPart);
            right.writeTo(outputStream, 0, length - leftPart);
        }
    }

    @Override
    public void copyToInternal(int sourceOffset, byte[] target, int targetOffset, int length) {
        if (sourceOffset + length <= leftLength) {
            left.copyToInternal(sourceOffset, target, targetOffset, length);
        } else if (sourceOffset >= leftLength) {
            right.copyToInternal(sourceOffset - leftLength, target, targetOffset, length);
        } else {
            int leftPart = leftLength - sourceOffset;
            left.copyToInternal(sourceOffset, target, targetOffset, leftPart);
            // The right part lands just after the leftPart bytes already copied.
            right.copyToInternal(0, target, targetOffset + leftPart, length - leftPart);
        }
    }

    @Override
    public int depth() {
        return treeDepth;
    }

    @Override
    public int computeHash() {
        // Seeded with the total length, as a leaf is, so a rope and a flat copy of the same bytes
        // hash the same.
        int h = partialHash(totalLength, 0, totalLength);
        return h == 0 ? 1 : h;
    }

    @Override
    public int partialHash(int start, int offset, int length) {
        if (offset + length <= leftLength) {
            return left.partialHash(start, offset, length);
        }
        if (offset >= leftLength) {
            return right.partialHash(start, offset - leftLength, length);
        }
        int leftPart = leftLength - offset;
        // The left piece's running hash becomes the right piece's starting value, which equals one
        // pass over the joined bytes.
        return right.partialHash(left.partialHash(start, offset, leftPart), 0, length - leftPart);
    }

    @Override
    public int partialUtf8State(int state, int offset, int length) {
        if (offset + length <= leftLength) {
            return left.partialUtf8State(state, offset, length);
        }
        if (offset >= leftLength) {
            return right.partialUtf8State(state, offset - leftLength, length);
        }
        int leftPart = leftLength - offset;
        // The state is passed across the split in the same way, so a character broken between the
        // pieces is still checked as a whole.
        return right.partialUtf8State(left.partialUtf8State(state, offset, leftPart), 0, length - leftPart);
    }

    @Override
    public boolean isCacheable() {
        // 0 means the bytes end on a complete, well-formed character.
        return partialUtf8State(0, 0, totalLength) == 0;
    }

    @Override
    public boolean isCompact() {
        // A rope counts as compact when it is at least as long as the table entry for its depth;
        // depth 2 needs 3 bytes or more.
        return totalLength >= minLengthByDepth[treeDepth];
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private Iterator current = left.iterator();
            private boolean onRight;

            @Override
            public boolean hasNext() {
                if (!current.hasNext() && !onRight) {
                    // Moves to the right piece at most once; onRight keeps it there once the right
                    // piece is used up too.
                    current = right.iterator();
                    onRight = true;
                }
                return current.hasNext();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return current.next();
            }
        };
    }
}
