/*
 * Wraps a Class as a ReflectedType whose Java type is the Class itself.
 */
package com.melrolin;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A Java class used as a type, with the annotations it carries at run time.
 */
public final class ReflectedClassType extends ReflectedType {
    private final Class<?> cls;

    public ReflectedClassType(Class<?> cls) {
        this.cls = cls;
    }

    @Override
    public Type getJavaType() {
        return cls;
    }

    /**
     * Builds a new list on every call from getDeclaredAnnotations, so inherited annotations are
     * left out and callers may change the result freely.
     */
    @Override
    public List<ReflectedAnnotation> getAnnotations() {
        List<ReflectedAnnotation> annotations = new ArrayList<>();
        for (Annotation a : cls.getDeclaredAnnotations()) {
            annotations.add(new ReflectedAnnotation(a));
        }
        return annotations;
    }
}
