/*
 * Keeps the global snapshot state as statics: a lock, the pin table, each thread's current
 * snapshot, the set of open ids and the next id to hand out. Pin releases take the lock because
 * PinTable does no locking of its own.
 */
package com.selralia;

import com.runtime.ThreadLocalSnapshot;

/**
 * The state all snapshots share: the lock that guards it, the next id, the open ids, the pinned
 * ids and each thread's current snapshot.
 */
public final class SnapshotKt {
    public static final Object lock = new Object();
    public static final PinTable pinningTable = new PinTable();
    public static final ThreadLocalSnapshot threadSnapshot = new ThreadLocalSnapshot();
    /**
     * Starts empty, with no ids below the bound, both bit words zero and the window at 0.
     */
    public static StateRecord openSnapshots = new StateRecord(null, 0L, 0, 0L);
    public static int nextId = 1;

    private SnapshotKt() {
    }

    public static void releasePinnedSnapshot(int handle) {
        synchronized (lock) {
            pinningTable.remove(handle);
        }
    }
}
