/*
 * Static UTF-8 check that can be fed in pieces, passing the returned state on to the next call.
 * check is a single call that starts from state 0.
 */
package com.elmelor;

/**
 * Checks UTF-8 piece by piece. A state is 0 after whole characters, -1 after a malformed byte, and
 * otherwise holds the lead byte and the count of bytes seen of an unfinished character.
 */
public final class Utf8Validator {
    private Utf8Validator() {
    }

    /** 0 when bytes[offset, end) is complete, well-formed UTF-8. */
    public static int check(byte[] bytes, int offset, int end) {
        return partial(0, bytes, offset, end);
    }

    public static int partial(int state, byte[] bytes, int offset, int end) {
        // The loop stops as soon as the state becomes -1, and a state of -1 passed in is returned
        // unchanged.
        for (int i = offset; i < end && state >= 0; i++) {
            int b = bytes[i] & 0xff;
            if (state == 0) {
                // ASCII bytes leave the state at 0; a continuation byte with no lead byte before
                // it is below 0xC2 and fails.
                if (b >= 0x80) {
                    // lead bytes 0xC0, 0xC1 and above 0xF4 only start overlong or out-of-range forms
                    state = b < 0xC2 || b > 0xF4 ? -1 : b | 1 << 8;
                }
                continue;
            }
            int lead = state & 0xff;
            int seen = state >>> 8;
            // The second byte has a narrower range after E0, ED, F0 and F4, following the UTF-8
            // standard's rules against overlong forms, surrogates and code points above U+10FFFF.
            boolean badSecond = seen == 1 && (lead == 0xE0 && b < 0xA0 || lead == 0xED && b > 0x9F
                    || lead == 0xF0 && b < 0x90 || lead == 0xF4 && b > 0x8F);
            if ((b & 0xC0) != 0x80 || badSecond) {
                return -1;
            }
            int length = lead < 0xE0 ? 2 : lead < 0xF0 ? 3 : 4;
            // For E2 82 AC: after E2 the state is 0x1E2, after 82 it is 0x2E2, and AC completes
            // three bytes, which brings it back to 0.
            state = seen + 1 == length ? 0 : lead | (seen + 1) << 8;
        }
        // A positive result means the input ended partway through a character.
        return state;
    }
}
