/*
 * Initializer that returns the delegate field itself, not its value, and gives null when no
 * name$delegate field is declared.
 */
package com.ixrirel;

import com.functions.Initializer;

/**
 * Finds the field that holds a property's delegate on each receiver: null when it has none.
 */
public final class Delegate1Provider implements Initializer {
    private final PropertyGetterImpl owner;

    public Delegate1Provider(PropertyGetterImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner.delegateField();
    }
}
