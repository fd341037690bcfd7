/*
 * Key for a registry entry made of an owner and a field number. The owner is compared by identity,
 * not equals.
 */
package com.elmelor;

/**
 * Identifies a registry entry by its owner and field number.
 */
public final class EntryKey {
    private final Object owner;
    private final int number;

    public EntryKey(Object owner, int number) {
        this.owner = owner;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntryKey && ((EntryKey) other).owner == owner && ((EntryKey) other).number == number;
    }

    @Override
    public int hashCode() {
        // identityHashCode matches the == test in equals, so equal keys always hash the same.
        return System.identityHashCode(owner) * 65535 + number;
    }
}
