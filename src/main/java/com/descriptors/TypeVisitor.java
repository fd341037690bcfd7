/*
 * A visitor that receives a property together with caller-supplied data.
 */
package com.descriptors;

/**
 * Visits declarations, passing data along.
 */
public interface TypeVisitor {
    Object visitProperty(PropertyDescriptor property, Object data);
}
