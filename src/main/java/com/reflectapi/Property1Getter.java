/*
 * Call reads the property for the receiver passed in.
 */
package com.reflectapi;

/**
 * The getter of a property read on one receiver.
 */
public interface Property1Getter {
    Object call(Object receiver);
}
