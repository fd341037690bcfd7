/*
 * Static helpers that build ClassImpl and SimpleType values from dotted names for the type tests.
 */
package com.types;

import com.annotations.Annotations;
import com.descriptors.ClassifierDescriptor;
import com.descriptors.SimpleType;
import com.impl.ClassImpl;
import com.impl.PackageImpl;
import com.names.Name;
import com.names.QualifiedName;

import java.util.Arrays;
import java.util.Collections;

/** Builds classes and types for the tests. */
public final class TypeFixtures {

    public static ClassImpl classOf(String fqName) {
        // The name must contain a dot: with none, lastIndexOf gives -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        int dot = fqName.lastIndexOf('.');
        return new ClassImpl(new PackageImpl(new QualifiedName(fqName.substring(0, dot))), Name.identifier(fqName.substring(dot + 1)));
    }

    public static SimpleType type(ClassifierDescriptor classifier, boolean nullable, TypeProjection... arguments) {
        // The constructor always gets an empty parameter list, whatever arguments are passed.
        return new SimpleType(new TypeConstructor(classifier, Collections.emptyList()), Arrays.asList(arguments), nullable, Annotations.EMPTY);
    }

    public static SimpleType type(String fqName) {
        return type(classOf(fqName), false);
    }
}
