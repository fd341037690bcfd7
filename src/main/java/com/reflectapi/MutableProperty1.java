/*
 * Adds writing, directly or through a setter object, to a one-receiver property.
 */
package com.reflectapi;

/**
 * A property read and written on one receiver.
 */
public interface MutableProperty1 extends Property1 {
    Property1Setter getSetter();

    void set(Object receiver, Object value);
}
