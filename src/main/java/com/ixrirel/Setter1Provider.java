/*
 * Each invoke builds a new PropertySetter1 for the owner, which looks up the setter method again,
 * so a caller that wants one instance must keep the result.
 */
package com.ixrirel;

import com.functions.Initializer;

/**
 * Makes the setter of a property written on one receiver.
 */
public final class Setter1Provider implements Initializer {
    private final MutablePropertyImpl owner;

    public Setter1Provider(MutablePropertyImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new PropertySetter1(owner);
    }
}
