package com.types;

/**
 * The key of one kind of component.
 */
public final class ComponentType {
}
