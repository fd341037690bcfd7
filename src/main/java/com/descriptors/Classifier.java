package com.descriptors;

/**
 * A declaration that a type can be built from: a class or a type parameter.
 */
public interface Classifier {
}
