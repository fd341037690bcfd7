/*
 * Casts values to a mutable Map, refusing ones that are marked read-only.
 */
package com.intrinsics;

import com.markers.MutableMarker;
import com.markers.ReadOnlyMarker;

import java.util.Map;

/** Casts to mutable collection types that refuse read-only ones. */
public final class TypeChecks {

    private TypeChecks() {
    }

    public static Map asMutableMap(Object value) {
        // A value marked both read-only and mutable passes, while one marked only read-only fails
        // even if it implements Map.
        if (value instanceof ReadOnlyMarker && !(value instanceof MutableMarker)) {
            throwCastException(value, "kotlin.collections.MutableMap");
        }
        // A value that is not a Map still fails here, with the JVM's own ClassCastException.
        return (Map) value;
    }

    public static void throwCastException(Object value, String targetType) {
        throw new ClassCastException((value == null ? "null" : value.getClass().getName())
                + " cannot be cast to " + targetType);
    }
}
