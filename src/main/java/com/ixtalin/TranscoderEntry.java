/*
 * An immutable record that pairs a source class and a target class with the Transcoder registered
 * between them; all three fields are public and final.
 */
package com.ixtalin;

/** A transcoder registered from one class to another. */
public class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;
    public final Transcoder transcoder;

    public TranscoderEntry(Class fromClass, Class toClass, Transcoder transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }
}
