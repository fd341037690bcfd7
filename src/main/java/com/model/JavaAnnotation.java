package com.model;

/**
 * An annotation read from a Java class.
 */
public interface JavaAnnotation {
}
