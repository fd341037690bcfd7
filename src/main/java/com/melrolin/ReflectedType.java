/*
 * Base for reflection wrappers whose identity is the Type returned by getJavaType. equals,
 * hashCode and toString all derive from it and are final, so subclasses keep that identity.
 * findAnnotation scans getAnnotations for the entry whose class maps to the requested qualified
 * name.
 */
package com.melrolin;

import com.ixrirel.ClassIds;
import com.jvm.ClassMapping;
import com.model.AnnotationOwner;
import com.model.JavaAnnotation;
import com.names.QualifiedName;
import com.intrinsics.ArgChecks;

import java.lang.reflect.Type;

public abstract class ReflectedType implements AnnotationOwner {

    public abstract Type getJavaType();

    @Override
    public final boolean equals(Object other) {
        // Because of instanceof, two different subclasses wrapping the same Type compare equal.
        return other instanceof ReflectedType && ArgChecks.areEqual(getJavaType(), ((ReflectedType) (other)).getJavaType());
    }

    @Override
    public final int hashCode() {
        return getJavaType().hashCode();
    }

    @Override
    public JavaAnnotation findAnnotation(QualifiedName fqName) {
        ArgChecks.checkNotNullParameter(fqName, "fqName");
        for (JavaAnnotation annotation : getAnnotations()) {
            // Each annotation is cast to ReflectedAnnotation, so any other JavaAnnotation in the
            // list throws ClassCastException. The first match is returned, and null when none
            // matches.
            if (ClassIds.classIdOf(ClassMapping.javaClass(ClassMapping.annotationClass(((ReflectedAnnotation) annotation).annotation))).toQualifiedName().equals(fqName)) {
                return annotation;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return getClass().getName() + ": " + getJavaType();
    }
}
