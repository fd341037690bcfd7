package com.melrolin;

import com.ixrirel.ClassId;

/**
 * Class ids of Java classes.
 */
public final class ClassIds {

    private ClassIds() {
    }

    public static ClassId classIdOf(Class<?> cls) {
        return com.ixrirel.ClassIds.classIdOf(cls);
    }
}
