/*
 * Exposes a text's code points through the j$ IntStream type, asking the text for them again each
 * time.
 */
package com.evmetec;

import j$.util.stream.IntStream;

/**
 * The code points of a text as a stream; a lone surrogate counts as one.
 */
public final class CodePointsSupport {
    private CodePointsSupport() {
    }

    public static IntStream codePoints(CharSequence text) {
        return () -> text.codePoints().iterator();
    }
}
