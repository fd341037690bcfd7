/*
 * Gives a snapshot that can read but never write: assignTo always throws, the apply, commit and
 * reuse hooks do nothing, and there is no write observer. It stays valid until disposed.
 */
package com.selralia;

import com.ixleza.Callback;

/**
 * A snapshot that only reads; it keeps the observer of its reads.
 */
public class ReadSnapshot extends StateSnapshot {
    /**
     * Package-private so the read-write subclass can carry it into the snapshots it nests.
     */
    final Callback readObserver;

    public ReadSnapshot(int id, StateRecord invalid, Callback readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
    }

    @Override
    public void applyChanges() {
    }

    @Override
    public void assignTo(SnapshotStateFlags stateFlags) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public void commit() {
    }

    @Override
    public void commitChanges() {
    }

    @Override
    public Callback getReadObserver() {
        return readObserver;
    }

    @Override
    public void reuse() {
    }

    @Override
    public Callback getWriteObserver() {
        return null;
    }

    @Override
    public boolean isValid() {
        return !disposed;
    }

    @Override
    public StateSnapshot takeNestedSnapshot(Callback readObserver) {
        // Keeps this snapshot's id and inherited state; only the read observer changes to the one
        // passed in.
        return new ReadSnapshot(id, state, readObserver);
    }
}
