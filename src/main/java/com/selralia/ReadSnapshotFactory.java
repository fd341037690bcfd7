/*
 * Builds a ReadSnapshot over a parent StateRecord. It takes a fresh id from the shared
 * SnapshotKt.nextId counter and passes on the read observer stored at construction.
 */
package com.selralia;

import com.intrinsics.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReadSnapshotFactory extends Lambda implements com.ixleza.Callback {
    final com.ixleza.Callback readObserver;

    public ReadSnapshotFactory(com.ixleza.Callback readObserver) {
        super(1);
        this.readObserver = readObserver;
    }

    @NotNull
    public final ReadSnapshot invoke(@NotNull StateRecord parent) {
        int id;
        synchronized (SnapshotKt.lock) {
            // Reading and bumping nextId under one lock gives each caller a distinct id; with
            // nextId at 7 this snapshot gets 7 and leaves 8 for the next caller.
            id = SnapshotKt.nextId;
            SnapshotKt.nextId = id + 1;
        }
        return new ReadSnapshot(id, parent, this.readObserver);
    }

    @Override
    public Object invoke(Object parent) {
        // Bridges the untyped Callback call; a non-StateRecord argument throws ClassCastException.
        return invoke((StateRecord) parent);
    }
}
