package com.markers;

/** Marks a collection type that is read only unless it is also a MutableMarker. */
public interface ReadOnlyMarker {
}
