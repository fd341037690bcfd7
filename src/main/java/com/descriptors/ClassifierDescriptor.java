/*
 * A named classifier that can report its containing declaration.
 */
package com.descriptors;

/**
 * A classifier with a name, inside its containing declaration.
 */
public interface ClassifierDescriptor extends Classifier, Descriptor {
    Descriptor getContainingDeclaration();
}
