/*
 * Immutable JVM method name plus descriptor. asString joins them with no separator, so the
 * descriptor must begin with its parenthesis.
 */
package com.ixrirel;

/**
 * A JVM method's name and descriptor, e.g. "pad(Ljava/lang/String;I)Ljava/lang/String;".
 */
public final class MethodSignature {
    public final String name;
    public final String descriptor;

    public MethodSignature(String name, String descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }

    public String asString() {
        return name + descriptor;
    }
}
