/*
 * Groups the QualifierResolver used when resolving Java signatures, fixed at construction.
 */
package com.components;

import com.qualifiers.QualifierResolver;

/**
 * The parts a Java signature is resolved with.
 */
public final class ResolverComponents {
    public final QualifierResolver qualifierResolver;

    public ResolverComponents(QualifierResolver qualifierResolver) {
        this.qualifierResolver = qualifierResolver;
    }
}
