/*
 * Keeps pieces in text order from stack bottom to top: add splits ropes into balanced pieces, and
 * insert merges each one into the stack.
 */
package com.rope;

import com.elmelor.ByteString;
import com.elmelor.RopeByteString;

import java.util.Arrays;
import java.util.Stack;

/**
 * Rebuilds pieces into balanced ropes: each balanced piece goes on the stack, merged with the
 * shorter pieces before it, so lengths grow from the top of the stack down.
 */
public final class ConcatBuilder {
    public final Stack stack = new Stack();

    public ConcatBuilder(int capacity) {
        stack.ensureCapacity(capacity);
    }

    /** Adds a balanced piece as it is, and an unbalanced rope as its two halves. */
    public void add(ByteString piece) {
        if (piece.isCompact()) {
            insert(piece);
        } else {
            RopeByteString rope = (RopeByteString) piece;
            add(rope.left);
            add(rope.right);
        }
    }

    private void insert(ByteString piece) {
        int[] minLengths = RopeByteString.minLengthByDepth;
        int bin = depthBin(piece.size());
        // Push the piece unmerged when the top already reaches the next length bin.
        if (stack.isEmpty() || top().size() >= minLengths[bin + 1]) {
            stack.push(piece);
            return;
        }
        ByteString tree = (ByteString) stack.pop();
        while (!stack.isEmpty() && top().size() < minLengths[bin]) {
            // Popped pieces come earlier in the text, so they go on the left.
            tree = new RopeByteString((ByteString) stack.pop(), tree);
        }
        tree = new RopeByteString(tree, piece);
        // Keep merging while the piece below is shorter than the next bin of the grown tree.
        while (!stack.isEmpty() && top().size() < minLengths[depthBin(tree.size()) + 1]) {
            tree = new RopeByteString((ByteString) stack.pop(), tree);
        }
        stack.push(tree);
    }

    private ByteString top() {
        return (ByteString) stack.peek();
    }

    private static int depthBin(int length) {
        int bin = Arrays.binarySearch(RopeByteString.minLengthByDepth, length);
        // With no exact match binarySearch returns -(insertion point)-1, so this yields the last
        // bin whose minimum length is below the length.
        return bin < 0 ? -(bin + 1) - 1 : bin;
    }
}
