/*
 * A name wrapper compared and hashed by its text; instances are made only through identifier.
 */
package com.names;

/**
 * The name of one declaration.
 */
public final class Name {
    private final String text;

    private Name(String text) {
        this.text = text;
    }

    public static Name identifier(String text) {
        return new Name(text);
    }

    public String asString() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another Name with the same text, case included.
        return other instanceof Name && text.equals(((Name) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
