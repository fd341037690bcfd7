package com.selralia;

import com.atomic.AtomicIntFlags;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SnapshotStateFlags {
    public final AtomicIntFlags flags = new AtomicIntFlags(0);

    public abstract void assign(StateValue stateValue);

    public abstract StateValue getValue();

    /**
     * True if any bit of the mask is set, not all of them.
     */
    public final boolean hasFlag(int i) {
        return (this.flags.get() & i) != 0;
    }

    /**
     * CAS loop; it returns early if any bit of i is already set, so a multi-bit mask that is
     * partly set leaves the rest unset.
     */
    public final void setFlag(int i) {
        int i2;
        AtomicInteger atomicInteger = this.flags;
        do {
            i2 = atomicInteger.get();
            if ((i2 & i) != 0) {
                return;
            }
        } while (!atomicInteger.compareAndSet(i2, i2 | i));
    }

    /**
     * The default gives no merged value and always returns null.
     */
    public StateValue merge(StateValue previous, StateValue current, StateValue applied) {
        return null;
    }
}
