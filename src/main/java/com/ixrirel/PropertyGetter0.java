/*
 * Getter that takes no argument: it calls the resolved accessor on the property's bound receiver,
 * which is ignored when the accessor is static.
 */
package com.ixrirel;

import com.reflectapi.Property0Getter;

/**
 * Reads a property on its bound receiver, or statically.
 */
public final class PropertyGetter0 extends PropertyGetterBase implements Property0Getter {

    public PropertyGetter0(PropertyImpl property) {
        super(property);
    }

    @Override
    public Object call() {
        return PropertyImpl.call(method, property.boundReceiver);
    }
}
