/*
 * Lets writes through where the read-only parent throws: assignTo hands each written state object
 * to the write observer, and does nothing when that observer is null.
 */
package com.selralia;

import com.ixleza.Callback;

/**
 * A snapshot that reads and writes; each state object written is reported to its write observer.
 */
public final class ReadWriteSnapshot extends ReadSnapshot {
    private final Callback writeObserver;

    public ReadWriteSnapshot(int id, StateRecord invalid, Callback readObserver, Callback writeObserver) {
        super(id, invalid, readObserver);
        this.writeObserver = writeObserver;
    }

    @Override
    public void assignTo(SnapshotStateFlags stateFlags) {
        if (writeObserver != null) {
            writeObserver.invoke(stateFlags);
        }
    }

    @Override
    public Callback getWriteObserver() {
        return writeObserver;
    }

    /**
     * Here the argument becomes the new write observer, unlike the parent where it replaces the
     * read observer; the id, state and read observer are kept.
     */
    @Override
    public StateSnapshot takeNestedSnapshot(Callback writeObserver) {
        return new ReadWriteSnapshot(id, state, readObserver, writeObserver);
    }
}
