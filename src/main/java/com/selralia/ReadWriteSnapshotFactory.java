package com.selralia;

import com.intrinsics.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Creates a ReadWriteSnapshot with the next free id and both observers under the given parent.
 */
public final class ReadWriteSnapshotFactory extends Lambda implements com.functions.Callback {
    final com.functions.Callback readObserver;
    final com.functions.Callback writeObserver;

    public ReadWriteSnapshotFactory(com.functions.Callback readObserver, com.functions.Callback writeObserver) {
        super(1);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    @NotNull
    public final ReadWriteSnapshot invoke(@NotNull StateRecord parent) {
        int id;
        // Reading and bumping nextId under the global lock keeps concurrent calls from sharing an
        // id; ids rise by one per call.
        synchronized (SnapshotKt.lock) {
            id = SnapshotKt.nextId;
            SnapshotKt.nextId = id + 1;
        }
        return new ReadWriteSnapshot(id, parent, this.readObserver, this.writeObserver);
    }

    @Override
    public Object invoke(Object parent) {
        return invoke((StateRecord) parent);
    }
}
