/*
 * Initializer that reads a receiverless property's delegate from its delegate field on the bound
 * receiver, giving null when no such field exists.
 */
package com.ixrirel;

import com.functions.Initializer;

/**
 * Reads the delegate of a property with no receiver: null when it has none.
 */
public final class Delegate0Provider implements Initializer {
    private final Property0GetterImpl owner;

    public Delegate0Provider(Property0GetterImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner.delegateOf(owner.delegateField(), owner.boundReceiver);
    }
}
