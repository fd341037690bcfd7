package com.impl;

import com.annotations.Annotations;
import com.descriptors.PropertyAccessor;
import com.descriptors.PropertyDescriptor;

/**
 * The getter of a property, with its own annotations.
 */
public final class PropertyGetter implements PropertyAccessor {
    public final PropertyDescriptor property;
    public final Annotations annotations;

    public PropertyGetter(PropertyDescriptor property, Annotations annotations) {
        this.property = property;
        this.annotations = annotations;
    }
}
