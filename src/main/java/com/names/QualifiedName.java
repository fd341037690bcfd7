/*
 * A dotted name kept as one string and compared by that text.
 */
package com.names;

/**
 * A dotted full name, such as a class's package and name.
 */
public final class QualifiedName {
    private final String text;

    public QualifiedName(String text) {
        this.text = text;
    }

    /**
     * Takes the text after the last dot, or all of it when there is none: "a.b.C" gives "C".
     */
    public Name shortName() {
        return Name.identifier(text.substring(text.lastIndexOf('.') + 1));
    }

    public QualifiedName child(Name name) {
        // An empty parent adds no dot: "" with "x" gives "x", and "a.b" with "C" gives "a.b.C".
        return new QualifiedName(text.isEmpty() ? name.asString() : text + "." + name.asString());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && text.equals(((QualifiedName) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
