/*
 * A single shared Transcoder; the private constructor makes INSTANCE the only object of this
 * class.
 */
package com.ixtalin;

/** The transcoder for a class that already is the one asked for: it leaves the resource as it is. */
public final class IdentityTranscoder extends Transcoder {
    public static final IdentityTranscoder INSTANCE = new IdentityTranscoder();

    private IdentityTranscoder() {
    }
}
