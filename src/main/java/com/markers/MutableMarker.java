package com.markers;

/** Marks a collection type that may be changed. */
public interface MutableMarker {
}
