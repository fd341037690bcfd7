package com.typesystem;

/**
 * A type, as the type system sees it.
 */
public interface TypeMarker {
}
