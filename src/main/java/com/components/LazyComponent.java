/*
 * Keeps a ComponentType and, on each resolve, runs a new ComponentMapper for it against the given
 * owner.
 */
package com.components;

import com.descriptors.ComponentOwner;
import com.results.ComponentResult;
import com.types.ComponentType;

/**
 * A component type, resolved to the component on each owner it is given.
 */
public final class LazyComponent extends Lazy {

    public LazyComponent(ComponentType type) {
        super(type);
    }

    @Override
    public ComponentResult resolve(ComponentOwner owner) {
        // The value field inherited from Lazy must hold a ComponentType, or this cast throws.
        return new ComponentMapper((ComponentType) value).invoke(owner);
    }
}
