/*
 * Initializer that builds a new PropertyGetter0 for its owner on every invoke; the getter method
 * is looked up when that getter is constructed.
 */
package com.ixrirel;

import com.functions.Initializer;

/**
 * Makes the getter of a property read with no receiver.
 */
public final class Getter0Provider implements Initializer {
    private final Property0GetterImpl owner;

    public Getter0Provider(Property0GetterImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new PropertyGetter0(owner);
    }
}
