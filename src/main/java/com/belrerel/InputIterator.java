/*
 * Walks a string one character at a time. The sequence's first part must be the String and its
 * second part an InputFunction, and each call to next applies the function to the following
 * character.
 */
package com.belrerel;

import com.functions.InputFunction;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields each character of the sequence's input string mapped by its function.
 */
public final class InputIterator implements Iterator {
    private final String input;
    private final InputFunction function;
    private int index;

    /**
     * Both parts are cast at construction, so a sequence holding other types fails here with a
     * ClassCastException rather than during iteration.
     */
    public InputIterator(ChainedIterable sequence) {
        this.input = (String) sequence.first;
        this.function = (InputFunction) sequence.second;
    }

    @Override
    public boolean hasNext() {
        // An empty input yields no elements at all.
        return index < input.length();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // index moves on after the read, so successive calls map positions 0, 1, 2 and so on.
        return function.invoke(input.charAt(index++));
    }
}
