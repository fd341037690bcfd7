/*
 * Initializer that builds a new PropertyGetter1 on every invoke; the getter method is looked up
 * when that getter is constructed.
 */
package com.ixrirel;

import com.functions.Initializer;

/**
 * Makes the getter of a property read on one receiver.
 */
public final class Getter1Provider implements Initializer {
    private final PropertyGetterImpl owner;

    public Getter1Provider(PropertyGetterImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new PropertyGetter1(owner);
    }
}
