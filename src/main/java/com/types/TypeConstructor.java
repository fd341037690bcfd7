/*
 * Pairs a classifier descriptor, null for an unknown type, with the type's parameter list.
 * getClassifier and classifier return the same object, typed as Classifier or as
 * ClassifierDescriptor. With no equals or hashCode, two constructors count as equal only when they
 * are the same object, which Substitutor's map lookups rely on.
 */
package com.types;

import com.descriptors.Classifier;
import com.descriptors.ClassifierDescriptor;
import com.descriptors.TypeParameterDescriptor;

import java.util.List;

/**
 * What a type is built from: its classifier (none for an unknown type) and its type parameters.
 */
public final class TypeConstructor {
    private final ClassifierDescriptor classifier;
    public final List<TypeParameterDescriptor> parameters;

    public TypeConstructor(ClassifierDescriptor classifier, List<TypeParameterDescriptor> parameters) {
        this.classifier = classifier;
        this.parameters = parameters;
    }

    public Classifier getClassifier() {
        return classifier;
    }

    public ClassifierDescriptor classifier() {
        return classifier;
    }
}
