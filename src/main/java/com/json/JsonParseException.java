/*
 * As an IOException it is a checked exception, reaching callers through their I/O throws clauses.
 */
package com.json;

import java.io.IOException;

/**
 * Thrown when the JSON text is malformed.
 */
public final class JsonParseException extends IOException {
    public JsonParseException(String message) {
        super(message);
    }
}
