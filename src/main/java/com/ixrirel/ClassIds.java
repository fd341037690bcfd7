/*
 * Builds a ClassId from a Java class by recursing outward through its declaring classes.
 */
package com.ixrirel;

/**
 * Class ids of Java classes.
 */
public final class ClassIds {

    private ClassIds() {
    }

    public static ClassId classIdOf(Class<?> cls) {
        Class<?> outer = cls.getDeclaringClass();
        if (outer != null) {
            ClassId outerId = classIdOf(outer);
            // A nested class appends its simple name to the outer class's id, so it keeps the
            // top-level class's package.
            return new ClassId(outerId.packageName, outerId.relativeName + "." + cls.getSimpleName());
        }
        String name = cls.getName();
        int dot = name.lastIndexOf('.');
        // In the default package dot is -1, so substring(0) keeps the whole name.
        return new ClassId(dot < 0 ? "" : name.substring(0, dot), name.substring(dot + 1));
    }
}
