/*
 * Getter that takes the receiver on each call and passes it to the accessor, ignoring it when the
 * accessor is static.
 */
package com.ixrirel;

import com.reflectapi.Property1Getter;

/**
 * Reads a property on the receiver given.
 */
public final class PropertyGetter1 extends PropertyGetterBase implements Property1Getter {

    public PropertyGetter1(PropertyImpl property) {
        super(property);
    }

    @Override
    public Object call(Object receiver) {
        return PropertyImpl.call(method, receiver);
    }
}
