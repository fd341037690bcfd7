/*
 * Immutable padding where start and end follow the layout direction, so start is left in
 * left-to-right text.
 */
package com.priledor;

/**
 * A view's padding by start and end rather than left and right.
 */
public final class Padding {
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    public Padding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
