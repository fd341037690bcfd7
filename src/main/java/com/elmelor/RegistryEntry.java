/*
 * A registered extension: the owner type together with a descriptor carrying the field number.
 */
package com.elmelor;

/**
 * An extension field registered for an owner type.
 */
public final class RegistryEntry {
    public final Object owner;
    public final Descriptor descriptor;

    public RegistryEntry(Object owner, int number) {
        this.owner = owner;
        this.descriptor = new Descriptor(number);
    }

    /**
     * Holds the field number of a registered extension.
     */
    public static final class Descriptor {
        public final int number;

        public Descriptor(int number) {
            this.number = number;
        }
    }
}
