/*
 * Wraps a callback that produces a StateSnapshot. Each snapshot the callback returns has its id
 * recorded in the shared SnapshotKt.openSnapshots under SnapshotKt.lock before it is handed back.
 */
package com.selralia;

import com.intrinsics.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ObservedSnapshotFactory extends Lambda implements com.ixleza.Callback {
    final com.ixleza.Callback block;

    public ObservedSnapshotFactory(com.ixleza.Callback block) {
        super(1);
        this.block = block;
    }

    @NotNull
    public final StateSnapshot invoke(@NotNull StateRecord state) {
        // The cast throws ClassCastException if the block returns anything that is not a
        // StateSnapshot.
        StateSnapshot snap = (StateSnapshot) this.block.invoke(state);
        synchronized (SnapshotKt.lock) {
            // The result of add replaces the shared field; doing both the read and the
            // reassignment under the lock keeps concurrent callers from losing each other's ids.
            SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.add(snap.getId());
        }
        return snap;
    }

    @Override
    public Object invoke(Object state) {
        return invoke((StateRecord) state);
    }
}
