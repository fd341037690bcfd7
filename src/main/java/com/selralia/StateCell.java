/*
 * Holds one StateValue: assign replaces it, and getValue returns the last one assigned, or null
 * before any assign.
 */
package com.selralia;

/**
 * A state object that holds one value.
 */
public final class StateCell extends SnapshotStateFlags {
    private StateValue value;

    @Override
    public void assign(StateValue value) {
        this.value = value;
    }

    @Override
    public StateValue getValue() {
        return value;
    }
}
