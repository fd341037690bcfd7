/*
 * Every change returns a new record and leaves the old one unchanged, so a record can be shared
 * freely. Both add and clear go through with, which picks a case by the id's offset from
 * lowerBound: it flips a bit inside the window, edits the sorted array below it, or, on add only,
 * slides the window up first.
 */
package com.selralia;

import java.util.Arrays;

/**
 * An immutable set of snapshot ids: the ids lowerBound to lowerBound + 63 are bits of lowerSet,
 * the next 64 bits of upperSet, and ids below lowerBound are kept ascending in belowBound (null
 * when there are none). Adding an id above the window slides the window up.
 */
public final class StateRecord {
    public final int[] belowBound;
    public final long lowerSet;
    public final int lowerBound;
    public final long upperSet;

    public StateRecord(int[] belowBound, long lowerSet, int lowerBound, long upperSet) {
        this.belowBound = belowBound;
        this.lowerSet = lowerSet;
        this.lowerBound = lowerBound;
        this.upperSet = upperSet;
    }

    public StateRecord add(int id) {
        return with(id, true);
    }

    public StateRecord clear(int id) {
        return with(id, false);
    }

    private StateRecord with(int id, boolean present) {
        int offset = id - lowerBound;
        if (offset >= 0 && offset < 128) {
            // A long shift uses only the low six bits of the offset, so offsets 64 to 127 set bit
            // offset - 64 of upperSet. For example, offset 66 sets bit 2.
            long bit = 1L << offset;
            if (offset < 64) {
                return new StateRecord(belowBound, present ? lowerSet | bit : lowerSet & ~bit, lowerBound, upperSet);
            }
            return new StateRecord(belowBound, lowerSet, lowerBound, present ? upperSet | bit : upperSet & ~bit);
        }
        if (offset < 0) {
            // A null array is treated as empty so that binarySearch can run.
            int[] below = belowBound == null ? new int[0] : belowBound;
            int at = Arrays.binarySearch(below, id);
            // When the id is already present on add, or already absent on clear, the same record
            // comes back.
            if ((at >= 0) == present) {
                return this;
            }
            int[] next = new int[below.length + (present ? 1 : -1)];
            // On add, binarySearch returned -(insertion point) - 1. For example, with below {3, 9}
            // and id 5 it gives -2, so at becomes 1 and the result is {3, 5, 9}.
            at = present ? -at - 1 : at;
            System.arraycopy(below, 0, next, 0, at);
            if (present) {
                next[at] = id;
                System.arraycopy(below, at, next, at + 1, below.length - at);
            } else {
                System.arraycopy(below, at + 1, next, at, next.length - at);
            }
            // An emptied array goes back to null, the class's form for no ids below the bound.
            return new StateRecord(next.length == 0 ? null : next, lowerSet, lowerBound, upperSet);
        }
        // No id above the window can be present, so clearing one changes nothing.
        if (!present) {
            return this;
        }
        int[] below = belowBound;
        long lower = lowerSet;
        long upper = upperSet;
        int bound = lowerBound;
        // Slides the window up 64 ids at a time, spilling lowerSet's bits into belowBound, until
        // id is within 128 of bound.
        while (id - bound >= 128) {
            if (lower == 0 && upper == 0) {
                // With an empty window, the bound jumps in one step. For example, bound 0 and id
                // 300 give (4 - 1) * 64 = 192, putting offset 108 in upperSet.
                bound += ((id - bound) / 64 - 1) * 64;
                break;
            }
            below = appendBits(below, lower, bound);
            lower = upper;
            upper = 0;
            bound += 64;
        }
        // Now id lands inside the window, so this add ends in the bit case.
        return new StateRecord(below, lower, bound, upper).add(id);
    }

    /**
     * Appends base plus each set bit's index, lowest first; base exceeds every id already held, so
     * the array stays ascending. For example, base 64 and bits 101 append 64 and 66.
     */
    private static int[] appendBits(int[] below, long bits, int base) {
        if (bits == 0) {
            return below;
        }
        int n = below == null ? 0 : below.length;
        int[] next = below == null ? new int[Long.bitCount(bits)] : Arrays.copyOf(below, n + Long.bitCount(bits));
        // rest & (rest - 1) clears the lowest set bit on each pass.
        for (long rest = bits; rest != 0; rest &= rest - 1) {
            next[n++] = base + Long.numberOfTrailingZeros(rest);
        }
        return next;
    }
}
