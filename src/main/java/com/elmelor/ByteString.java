/*
 * Models an immutable byte sequence with flat and rope forms. concat either copies both sides into
 * a new flat array when the result is small or builds RopeByteString nodes, with the choice
 * steered by RopeByteString.minLengthByDepth and a ConcatBuilder fallback. fromIterator folds a
 * run of pieces pairwise through concat. copyTo checks every bound before handing the copy to the
 * subclass's copyToInternal, and toUtf8Unchecked rewraps the checked encoding failure of toUtf8 as
 * a runtime error. Subclasses supply size, depth, hashing, UTF-8 state and the stream and copy
 * primitives.
 */
package com.elmelor;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Stack;

public abstract class ByteString implements Iterable {
    /**
     * Shared empty value backed by a zero-length array.
     */
    public static final LiteralByteString EMPTY = new LiteralByteString(new byte[0]);

    public static ByteStringOutput newOutput() {
        return new ByteStringOutput();
    }

    public abstract int size();

    @Override
    public final String toString() {
        // Shows identity hash and size, never the contents, e.g. "<ByteString@1b6d3586 size=12>".
        return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)),
                Integer.valueOf(size()));
    }

    public abstract String toUtf8() throws UnsupportedEncodingException;

    public final String toUtf8Unchecked() {
        try {
            return toUtf8();
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported?", e);
        }
    }

    // Builds a balanced concatenation of the next count pieces.
    public static ByteString fromIterator(Iterator iterator, int count) {
        // Splits count with an unsigned shift, e.g. 5 into 2 and 3, and builds the left half first
        // so pieces join in iterator order; count must be at least 1, since zero halves to zero
        // and never reaches this base case.
        if (count == 1) {
            return (ByteString) iterator.next();
        }
        int half = count >>> 1;
        return fromIterator(iterator, half).concat(fromIterator(iterator, count - half));
    }

    public final void copyTo(int sourceOffset, byte[] target, int targetOffset, int length) {
        // Checks run in order source offset, target offset, length, then each range end, so the
        // first bad value is the one reported; a zero length passes every check and copies
        // nothing.
        if (sourceOffset < 0) {
            throw new IndexOutOfBoundsException(new StringBuilder(30).append("Source offset < 0: ").append(sourceOffset).toString());
        } else if (targetOffset < 0) {
            throw new IndexOutOfBoundsException(new StringBuilder(30).append("Target offset < 0: ").append(targetOffset).toString());
        } else if (length < 0) {
            throw new IndexOutOfBoundsException(new StringBuilder(23).append("Length < 0: ").append(length).toString());
        } else {
            int sourceEnd = sourceOffset + length;
            if (sourceEnd > size()) {
                throw new IndexOutOfBoundsException(new StringBuilder(34).append("Source end offset < 0: ").append(sourceEnd).toString());
            }
            int targetEnd = targetOffset + length;
            if (targetEnd > target.length) {
                throw new IndexOutOfBoundsException(new StringBuilder(34).append("Target end offset < 0: ").append(targetEnd).toString());
            } else if (length > 0) {
                copyToInternal(sourceOffset, target, targetOffset, length);
            }
        }
    }

    public final ByteString concat(ByteString byteString) {
        int size = size();
        int otherSize = byteString.size();
        long thisLength = size;
        long otherLength = otherSize;
        // The sum is taken in long so two sizes near the int limit cannot wrap before the compare;
        // a total of exactly Integer.MAX_VALUE is refused too.
        if (thisLength + otherLength >= 2147483647L) {
            StringBuilder sb = new StringBuilder(53);
            sb.append("ByteString would be too long: ");
            sb.append(size);
            sb.append("+");
            sb.append(otherSize);
            throw new IllegalArgumentException(sb.toString());
        }
        int[] minLengths = RopeByteString.minLengthByDepth;
        RopeByteString rope = this instanceof RopeByteString ? (RopeByteString) this : null;
        // An empty side returns the other unchanged, with no copy.
        if (byteString.size() == 0) {
            return this;
        }
        if (size() == 0) {
            return byteString;
        }
        int currentSize = size();
        int totalSize = byteString.size() + currentSize;
        // Results under 128 bytes are flattened into one new literal, e.g. 40 plus 60 bytes gives
        // a single 100-byte array.
        if (totalSize < 128) {
            int leftSize = size();
            int rightSize = byteString.size();
            byte[] bytes = new byte[leftSize + rightSize];
            copyTo(0, bytes, 0, leftSize);
            byteString.copyTo(0, bytes, leftSize, rightSize);
            return new LiteralByteString(bytes);
        }
        // For a rope whose right child plus the argument stays under 128 bytes, only that child is
        // flattened with the argument and the left child is reused, so a run of small appends does
        // not add a level each time.
        if (rope != null) {
            ByteString right = rope.right;
            int rightSize = right.size();
            if (byteString.size() + rightSize < 128) {
                int leftSize = right.size();
                int appendedSize = byteString.size();
                byte[] bytes = new byte[leftSize + appendedSize];
                right.copyTo(0, bytes, 0, leftSize);
                byteString.copyTo(0, bytes, leftSize, appendedSize);
                LiteralByteString literal = new LiteralByteString(bytes);
                return new RopeByteString(rope.left, literal);
            }
        }
        // When the left subtree is deeper than the right and the whole tree deeper than the
        // argument, the argument is paired with the right child instead of wrapping the whole
        // tree.
        if (rope != null) {
            ByteString left = rope.left;
            int depth = left.depth();
            ByteString right = rope.right;
            if (depth > right.depth() && rope.treeDepth > byteString.depth()) {
                RopeByteString newRight = new RopeByteString(right, byteString);
                return new RopeByteString(left, newRight);
            }
        }
        // A plain new node is made only when the total reaches the minimum length listed for the
        // resulting depth; otherwise ConcatBuilder regroups the pieces on a stack.
        int newDepth = Math.max(depth(), byteString.depth()) + 1;
        if (totalSize >= RopeByteString.minLengthByDepth[newDepth]) {
            return new RopeByteString(this, byteString);
        }
        com.rope.ConcatBuilder builder = new com.rope.ConcatBuilder(15);
        builder.add(this);
        builder.add(byteString);
        Stack stack = builder.stack;
        // The stack top becomes the rightmost piece and each earlier entry is joined on its left,
        // so the bottom of the stack ends leftmost and byte order is kept.
        ByteString result = (ByteString) stack.pop();
        while (!stack.isEmpty()) {
            result = new RopeByteString((ByteString) stack.pop(), result);
        }
        return result;
    }

    public abstract void writeTo(OutputStream outputStream, int offset, int length);

    public abstract void copyToInternal(int sourceOffset, byte[] target, int targetOffset, int length);

    public abstract int depth();

    public abstract int computeHash();

    public abstract int partialHash(int start, int offset, int length);

    public abstract int partialUtf8State(int state, int offset, int length);

    public abstract boolean isCacheable();

    public abstract boolean isCompact();
}
