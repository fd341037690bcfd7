package com.reflectapi;

import com.ixrirel.ClassId;

/**
 * A reference to a loaded class and its id.
 */
public final class ClassReference {
    public final ClassId classId;
    public final Class<?> jClass;

    public ClassReference(ClassId classId, Class<?> jClass) {
        this.classId = classId;
        this.jClass = jClass;
    }
}
