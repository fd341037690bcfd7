/*
 * Records two pressed states so a change can be read off them: false then true is a press, and
 * true then false is a release.
 */
package com.welnofen;

/**
 * A pointer's pressed state before and after an event.
 */
public final class PointerChange {
    public final boolean previousPressed;
    public final boolean pressed;

    public PointerChange(boolean previousPressed, boolean pressed) {
        this.previousPressed = previousPressed;
        this.pressed = pressed;
    }
}
