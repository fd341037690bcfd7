package com.typesystem;

/**
 * A type argument, as the type system sees it.
 */
public interface TypeArgumentMarker {
}
