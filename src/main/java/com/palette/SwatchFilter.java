/*
 * Lets callers veto a colour, given both its packed value and its HSL.
 */
package com.palette;

/** Decides whether a colour may become a swatch. */
public interface SwatchFilter {
    boolean isAllowed(int rgb, float[] hsl);
}
