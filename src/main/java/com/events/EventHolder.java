/*
 * A mutable box around one value.
 */
package com.events;

/**
 * Holds one value.
 */
public final class EventHolder {
    public Object value;

    public EventHolder(Object value) {
        this.value = value;
    }
}
