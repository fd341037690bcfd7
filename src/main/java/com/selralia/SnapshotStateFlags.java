package com.selralia;

import com.atomic.AtomicIntFlags;

public abstract class SnapshotStateFlags {
    public final AtomicIntFlags flags = new AtomicIntFlags(0);

    public abstract void assign(StateValue stateValue);

    public abstract StateValue getValue();

    /**
     * True if any bit of the mask is set, not all of them.
     */
    public final boolean hasFlag(int mask) {
        return (this.flags.get() & mask) != 0;
    }

    /**
     * CAS loop; it returns early if any bit of mask is already set, so a multi-bit mask that is
     * partly set leaves the rest unset.
     */
    public final void setFlag(int mask) {
        int current;
        do {
            current = this.flags.get();
            if ((current & mask) != 0) {
                return;
            }
        } while (!this.flags.compareAndSet(current, current | mask));
    }

    /**
     * The default gives no merged value and always returns null.
     */
    public StateValue merge(StateValue previous, StateValue current, StateValue applied) {
        return null;
    }
}
