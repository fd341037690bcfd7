/*
 * Builds a ReadWriteSnapshot over a parent StateRecord with the stored read and write observers.
 * Its id comes from the same SnapshotKt.nextId counter that ReadSnapshotFactory uses.
 */
package com.selralia;

import com.intrinsics.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReadWriteSnapshotFactory extends Lambda implements com.ixleza.Callback {
    final com.ixleza.Callback readObserver;
    final com.ixleza.Callback writeObserver;

    public ReadWriteSnapshotFactory(com.ixleza.Callback readObserver, com.ixleza.Callback writeObserver) {
        super(1);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    @NotNull
    public final ReadWriteSnapshot invoke(@NotNull StateRecord parent) {
        int id;
        synchronized (SnapshotKt.lock) {
            // Because both factories increment the same counter under SnapshotKt.lock, ids stay
            // distinct across read-only and read-write snapshots; nextId 7 gives id 7 and leaves
            // 8.
            id = SnapshotKt.nextId;
            SnapshotKt.nextId = id + 1;
        }
        return new ReadWriteSnapshot(id, parent, this.readObserver, this.writeObserver);
    }

    @Override
    public Object invoke(Object parent) {
        // Bridges the untyped Callback call; passing anything that is not a StateRecord throws
        // ClassCastException.
        return invoke((StateRecord) parent);
    }
}
