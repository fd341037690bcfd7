/*
 * Unchecked, so code that throws it does not need to declare it.
 */
package com.json;

/**
 * Thrown when arrays and objects nest deeper than a reader allows.
 */
public final class JsonNestingException extends RuntimeException {
    public JsonNestingException(String message) {
        super(message);
    }
}
