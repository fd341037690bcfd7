/*
 * Provides the shared base for snapshots. Each snapshot holds an id and a StateRecord, and at
 * construction it pins an id derived from that record in SnapshotKt.pinningTable, keeping the
 * returned handle. getCurrent installs the snapshot as the thread's current snapshot and returns
 * the previous one, which removeCurrent restores, so the two calls belong in pairs. dispose clears
 * the id from the open set and releases the pin, both inside one lock.
 */
package com.selralia;

public abstract class StateSnapshot {
    public boolean disposed;
    public int id;
    public int pinnedId;
    public StateRecord state;

    public abstract void applyChanges();

    public abstract void assignTo(SnapshotStateFlags stateFlags);

    public abstract void commit();

    public abstract void commitChanges();

    public abstract com.ixleza.Callback getReadObserver();

    public abstract void reuse();

    public abstract com.ixleza.Callback getWriteObserver();

    public abstract boolean isValid();

    public abstract StateSnapshot takeNestedSnapshot(com.ixleza.Callback writeObserver);

    public StateSnapshot(int id, StateRecord state) {
        this.state = state;
        this.id = id;
        int handle;
        if (id != 0) {
            // pin the lowest id in the state, falling back to this snapshot's own id
            StateRecord record = getState();
            // belowBound takes precedence over the two bit sets, and only its first element is
            // used.
            int[] belowBound = record.belowBound;
            if (belowBound != null) {
                id = belowBound[0];
            } else {
                long lowerSet = record.lowerSet;
                int lowerBound = record.lowerBound;
                if (lowerSet != 0L) {
                    // The bit position counts up from lowerBound; lowerSet 0b1000 with lowerBound
                    // 64 pins 3 + 64 = 67.
                    id = Long.numberOfTrailingZeros(lowerSet) + lowerBound;
                } else {
                    long upperSet = record.upperSet;
                    if (upperSet != 0L) {
                        lowerBound += 64;
                        // upperSet covers the 64 ids after the lowerSet range; upperSet 0b10 with
                        // lowerBound 64 pins 1 + 128 = 129.
                        id = Long.numberOfTrailingZeros(upperSet) + lowerBound;
                    }
                }
            }
            synchronized (SnapshotKt.lock) {
                handle = SnapshotKt.pinningTable.add(id);
            }
        } else {
            // Id 0 pins nothing, and -1 marks that no pin is held, so releasePin skips it.
            handle = -1;
        }
        // Holds the pinning-table handle, not the pinned id; releasePin passes this handle back.
        this.pinnedId = handle;
    }

    public StateRecord getState() {
        return this.state;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWriteCount() {
        return 0;
    }

    public void setWriteCount(int writeCount) {
        // Subclasses that track writes must override both this setter and getWriteCount, because
        // the base reports 0 and rejects updates.
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public void setState(StateRecord state) {
        this.state = state;
    }

    public final StateSnapshot getCurrent() {
        StateSnapshot previous = (StateSnapshot) SnapshotKt.threadSnapshot.get();
        SnapshotKt.threadSnapshot.set(this);
        // The caller must keep this value and hand it to removeCurrent to restore the thread's
        // earlier snapshot.
        return previous;
    }

    public void markUnused() {
        // Reassigns the shared set without taking the lock itself, so it relies on the caller
        // holding SnapshotKt.lock, as dispose does.
        SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.clear(getId());
    }

    public final void dispose() {
        synchronized (SnapshotKt.lock) {
            // Both steps run under one lock, so other threads see the open-set removal and the pin
            // release together.
            markUnused();
            releasePin();
        }
    }

    public void releasePin() {
        if (this.pinnedId >= 0) {
            SnapshotKt.releasePinnedSnapshot(this.pinnedId);
            // Resetting to -1 makes a repeated release, such as a second dispose, a no-op.
            this.pinnedId = -1;
        }
    }

    public static void removeCurrent(StateSnapshot previous) {
        // Expects the value that getCurrent returned; passing null clears the thread's current
        // snapshot.
        SnapshotKt.threadSnapshot.set(previous);
    }
}
