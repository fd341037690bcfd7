package com.evmetec;

import j$.util.stream.IntStream;

import java.util.PrimitiveIterator;

/**
 * The code points of a text as a stream; a lone surrogate counts as one.
 */
public final class CodePointsSupport {
    private CodePointsSupport() {
    }

    public static IntStream codePoints(CharSequence text) {
        return () -> new PrimitiveIterator.OfInt() {
            int index;

            @Override
            public boolean hasNext() {
                return index < text.length();
            }

            @Override
            public int nextInt() {
                int codePoint = Character.codePointAt(text, index);
                index += Character.charCount(codePoint);
                return codePoint;
            }
        };
    }
}
