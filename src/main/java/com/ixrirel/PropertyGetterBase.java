/*
 * Base of the getters. It resolves the accessor once, at construction, and keeps it for every
 * call; construction throws if no accessor exists.
 */
package com.ixrirel;

import java.lang.reflect.Method;

/**
 * A property's getter, bound to its accessor method.
 */
public abstract class PropertyGetterBase {
    public final PropertyImpl property;
    final Method method;

    protected PropertyGetterBase(PropertyImpl property) {
        this.property = property;
        this.method = property.getterMethod();
    }
}
