package com.markers;

/**
 * Picks the constructor of a class that takes it; it carries nothing.
 */
public final class ModeMarker {
}
