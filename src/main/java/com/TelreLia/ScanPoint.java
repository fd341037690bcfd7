package com.TelreLia;

/**
 * A point where a scan found part of its symbol.
 */
public final class ScanPoint {
    public final float x;
    public final float y;

    public ScanPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
