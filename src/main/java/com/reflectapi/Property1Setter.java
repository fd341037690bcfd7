/*
 * Call writes a value to the property of the receiver passed in.
 */
package com.reflectapi;

/**
 * The setter of a property written on one receiver.
 */
public interface Property1Setter {
    Object call(Object receiver, Object value);
}
