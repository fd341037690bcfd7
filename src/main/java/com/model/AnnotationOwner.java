/*
 * Lets callers list an element's annotations or look one up by its full name.
 */
package com.model;

import com.names.QualifiedName;

import java.util.Collection;

/**
 * A Java element that carries annotations.
 */
public interface AnnotationOwner {
    Collection<? extends JavaAnnotation> getAnnotations();

    JavaAnnotation findAnnotation(QualifiedName fqName);
}
