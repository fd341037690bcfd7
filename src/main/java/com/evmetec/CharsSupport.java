/*
 * Exposes a text's chars through the j$ IntStream type.
 */
package com.evmetec;

import j$.util.stream.IntStream;

/**
 * The chars of a text as a stream.
 */
public final class CharsSupport {
    private CharsSupport() {
    }

    public static IntStream chars(CharSequence text) {
        // The lambda calls chars() again each time it runs, so every run iterates the text from
        // the start.
        return () -> text.chars().iterator();
    }
}
