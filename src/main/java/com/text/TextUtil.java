/*
 * Tests whether text holds any non-whitespace character, scanning from the start and stopping at
 * the first one found.
 */
package com.text;

/**
 * Text tests.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /** True when the text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        // Empty text skips the loop and counts as blank; null text throws NullPointerException at
        // length().
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
