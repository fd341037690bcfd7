/*
 * Package descriptor that keeps the full qualified name and reports only its last segment, through
 * shortName, as its name.
 */
package com.impl;

import com.descriptors.Descriptor;
import com.names.Name;
import com.names.QualifiedName;

/**
 * A package, known by its full name.
 */
public final class PackageImpl implements Descriptor {
    public final QualifiedName fqName;

    public PackageImpl(QualifiedName fqName) {
        this.fqName = fqName;
    }

    @Override
    public Name getName() {
        return fqName.shortName();
    }
}
