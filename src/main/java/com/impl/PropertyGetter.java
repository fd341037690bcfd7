package com.impl;

import com.descriptors.PropertyAccessor;

/**
 * The getter of a property.
 */
public final class PropertyGetter implements PropertyAccessor {
}
