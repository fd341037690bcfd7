/*
 * Builds full names recursively: packages supply their own full name, and classifiers prepend
 * their container's.
 */
package com.resolve;

import com.descriptors.ClassifierDescriptor;
import com.descriptors.Descriptor;
import com.impl.PackageImpl;
import com.names.QualifiedName;

/**
 * Full names of declarations.
 */
public final class DescriptorNames {

    private DescriptorNames() {
    }

    /**
     * The names of the enclosing package and declarations, outermost first, then the
     * declaration's own.
     */
    public static QualifiedName qualifiedNameOf(Descriptor descriptor) {
        if (descriptor instanceof PackageImpl) {
            return ((PackageImpl) descriptor).fqName;
        }
        // Only classifiers climb to a container; other declarations, and classifiers with none,
        // start from the empty root name.
        Descriptor owner = descriptor instanceof ClassifierDescriptor ? ((ClassifierDescriptor) descriptor).getContainingDeclaration() : null;
        // For example, class B inside class A inside package object p gives p.A.B.
        return (owner == null ? new QualifiedName("") : qualifiedNameOf(owner)).child(descriptor.getName());
    }
}
