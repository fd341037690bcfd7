/*
 * Static bridges between Java classes and ClassReference. Annotations go through ClassMapper's
 * shared INSTANCE, while the reverse direction just reads the reference's jClass field.
 */
package com.jvm;

import com.ixrirel.ClassMapper;
import com.reflectapi.ClassReference;

import java.lang.annotation.Annotation;

/**
 * Moves between Java classes and class references.
 */
public final class ClassMapping {

    private ClassMapping() {
    }

    public static ClassReference annotationClass(Annotation annotation) {
        return ClassMapper.INSTANCE.invoke(annotation.annotationType());
    }

    public static Class<?> javaClass(ClassReference reference) {
        return reference.jClass;
    }
}
