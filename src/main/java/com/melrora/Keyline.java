/*
 * An immutable pair of a keyline's fraction and pixel location, both set once in the constructor.
 */
package com.melrora;

/**
 * A carousel keyline: where it lies along the main axis, in pixels, and how far along the keylines
 * it is, from 0 to 1.
 */
public final class Keyline {
    public final float fraction;
    public final float location;

    public Keyline(float fraction, float location) {
        this.fraction = fraction;
        this.location = location;
    }
}
