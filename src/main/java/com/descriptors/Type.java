/*
 * A visibility value; the private constructor leaves OPEN as its only instance.
 */
package com.descriptors;

/**
 * A visibility a declaration is made with.
 */
public final class Type implements DescriptorBase {
    public static final Type OPEN = new Type();

    private Type() {
    }
}
