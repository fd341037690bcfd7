/*
 * Exercises snapshot bookkeeping. Factories hand out rising ids and register observed snapshots as
 * open. The pinning table holds each snapshot's lowest still-invalid id. Each thread has its own
 * current-snapshot slot, which can be swapped and restored. StateRecord works as an id set, and
 * StateCell as a set of flags. The open set, the pinning table and the thread slot are global in
 * SnapshotKt, so state carries from one test to the next.
 */
package com.selralia;

import static org.junit.Assert.*;

import org.junit.Test;

public class SnapshotsTest {
    /**
     * An empty id set: no below-bound array, a lower bound of 0 and no bits set.
     */
    private static final StateRecord EMPTY = new StateRecord(null, 0L, 0, 0L);

    /**
     * Tests membership the way StateRecord stores it: ids below lowerBound are kept in the sorted
     * belowBound array, the 64 ids starting at lowerBound are bits of lowerSet, and the next 64
     * are bits of upperSet.
     */
    private static boolean contains(StateRecord set, int id) {
        int offset = id - set.lowerBound;
        if (offset < 0) {
            return set.belowBound != null && java.util.Arrays.binarySearch(set.belowBound, id) >= 0;
        }
        // Example: with lowerBound 100, id 166 has offset 66, which is bit 2 of upperSet.
        return offset < 64 ? (set.lowerSet >>> offset & 1) != 0 : offset < 128 && (set.upperSet >>> (offset - 64) & 1) != 0;
    }

    private static Integer pinned(StateSnapshot s) {
        // pinnedId is a handle into the pinning table, whose entry holds the id that was pinned.
        return SnapshotKt.pinningTable.ids.get(s.pinnedId);
    }

    @Test
    public void factoriesHandOutRisingIdsAndObservedOnesAreOpen() {
        ReadSnapshot read = new ReadSnapshotFactory(null).invoke(EMPTY);
        ReadWriteSnapshot write = (ReadWriteSnapshot) new ReadWriteSnapshotFactory(null, null).invoke((Object) EMPTY);
        assertEquals(read.getId() + 1, write.getId());
        StateSnapshot observed = new ObservedSnapshotFactory(new ReadSnapshotFactory(null)).invoke(EMPTY);
        assertEquals(write.getId() + 1, observed.getId());
        assertTrue(contains(SnapshotKt.openSnapshots, observed.getId()));
        observed.dispose();
        assertFalse(contains(SnapshotKt.openSnapshots, observed.getId()));
    }

    @Test
    public void snapshotPinsTheLowestInvalidIdElseItsOwn() {
        // Worked: lowerSet bit 3 above 100 pins 103; belowBound {7, 9} comes before any bit and
        // pins 7; upperSet bit 2 gives 100+64+2=166; with nothing invalid the snapshot pins its
        // own 200.
        assertEquals(Integer.valueOf(103), pinned(new ReadSnapshot(200, new StateRecord(null, 0b1000L, 100, 0b1L), null)));
        assertEquals(Integer.valueOf(7), pinned(new ReadSnapshot(200, new StateRecord(new int[]{7, 9}, 0b1L, 100, 0L), null)));
        assertEquals(Integer.valueOf(166), pinned(new ReadSnapshot(200, new StateRecord(null, 0L, 100, 0b100L), null)));
        assertEquals(Integer.valueOf(200), pinned(new ReadSnapshot(200, EMPTY, null)));
        // Id 0 pins nothing and gets the handle -1.
        assertEquals(-1, new ReadSnapshot(0, EMPTY, null).pinnedId);
    }

    @Test
    public void disposeReleasesThePinOnce() {
        ReadSnapshot first = new ReadSnapshot(300, EMPTY, null);
        int handle = first.pinnedId;
        first.dispose();
        // dispose sets the handle to -1 and empties its table slot, which the next snapshot then
        // reuses.
        assertEquals(-1, first.pinnedId);
        assertNull(SnapshotKt.pinningTable.ids.get(handle));
        ReadSnapshot second = new ReadSnapshot(301, EMPTY, null);
        assertEquals(handle, second.pinnedId);
        // Releasing again from the disposed snapshot leaves the reused slot alone, because its
        // handle is already -1.
        first.releasePin();
        assertEquals(Integer.valueOf(301), pinned(second));
        second.dispose();
    }

    @Test
    public void currentSnapshotIsSwappedAndRestoredPerThread() throws Exception {
        ReadSnapshot outer = new ReadSnapshot(0, EMPTY, null);
        ReadSnapshot inner = new ReadSnapshot(0, EMPTY, null);
        // getCurrent makes this snapshot the thread's current one and returns the snapshot it
        // replaced.
        StateSnapshot before = outer.getCurrent();
        assertSame(outer, inner.getCurrent());
        assertSame(inner, SnapshotKt.threadSnapshot.get());
        // The slot is per thread, so a new thread sees null.
        Thread other = new Thread(() -> assertNull(SnapshotKt.threadSnapshot.get()));
        other.start();
        other.join();
        // removeCurrent puts the saved snapshot back as current.
        StateSnapshot.removeCurrent(before);
        assertSame(before, SnapshotKt.threadSnapshot.get());
        assertThrows(IllegalStateException.class, () -> inner.setWriteCount(1));
    }

    @Test
    public void idSetSlidesItsWindowAndClears() {
        // Adding 200 slides the window up, so 3 and 70 fall below lowerBound and move into the
        // sorted array.
        StateRecord set = EMPTY.add(3).add(70).add(200);
        assertTrue(contains(set, 3) && contains(set, 70) && contains(set, 200));
        assertArrayEquals(new int[]{3, 70}, set.belowBound);
        // Clearing 3 and adding 1 keep the array sorted, giving {1, 70}; clearing its last entries
        // sets it to null.
        set = set.clear(3).clear(200).add(1);
        assertArrayEquals(new int[]{1, 70}, set.belowBound);
        assertFalse(contains(set, 3) || contains(set, 200));
        assertNull(set.clear(1).clear(70).belowBound);
        // A far-off id still fits because the window slides to it.
        assertTrue(contains(EMPTY.add(100000), 100000));
    }

    @Test
    public void flagsSetOnceAndAnyBitCounts() {
        StateCell cell = new StateCell();
        cell.setFlag(1);
        // hasFlag is true when any bit of the mask is set: flags 1 matches mask 3 but not mask 2.
        assertTrue(cell.hasFlag(1) && cell.hasFlag(3));
        assertFalse(cell.hasFlag(2));
        // setFlag(3) leaves flags at 1 because a bit of it is already set, while 4 shares no bit
        // with 1, so flags becomes 1|4=5.
        cell.setFlag(3);
        assertEquals(1, cell.flags.get());
        cell.setFlag(4);
        assertEquals(5, cell.flags.get());
        assertNull(cell.merge(null, null, null));
    }
}
