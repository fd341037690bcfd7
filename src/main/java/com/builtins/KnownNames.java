/*
 * Holds one fixed qualified name for type checks to compare against; the private constructor keeps
 * the class from being instantiated.
 */
package com.builtins;

import com.names.QualifiedName;

/**
 * Names the type checks look for.
 */
public final class KnownNames {
    /**
     * The class of functions that take any number of parameters.
     */
    public static final QualifiedName targetName = new QualifiedName("kotlin.jvm.functions.FunctionN");

    private KnownNames() {
    }
}
