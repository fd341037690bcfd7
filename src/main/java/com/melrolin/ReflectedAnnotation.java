/*
 * Wraps a run-time Annotation, kept in a public final field, as the model's JavaAnnotation.
 */
package com.melrolin;

import com.model.JavaAnnotation;

import java.lang.annotation.Annotation;

/**
 * An annotation read from a Java element at run time.
 */
public final class ReflectedAnnotation implements JavaAnnotation {
    public final Annotation annotation;

    public ReflectedAnnotation(Annotation annotation) {
        this.annotation = annotation;
    }
}
