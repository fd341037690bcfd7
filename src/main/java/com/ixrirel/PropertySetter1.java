/*
 * Looks up a one-parameter setter method for a property and invokes it on whatever receiver and
 * value each call passes.
 */
package com.ixrirel;

import com.reflectapi.Property1Setter;

import java.lang.reflect.Method;

/**
 * Writes a property on the receiver given, through its one-parameter setter.
 */
public final class PropertySetter1 implements Property1Setter {
    private final Method method;

    public PropertySetter1(PropertyImpl property) {
        // The method is resolved once here and reused on every call.
        this.method = property.accessor(PropertyImpl.setterName(property.name), 1);
    }

    @Override
    public Object call(Object receiver, Object value) {
        return PropertyImpl.call(method, receiver, value);
    }
}
