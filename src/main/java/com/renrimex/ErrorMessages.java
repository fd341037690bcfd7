/*
 * A one-constant enum giving placeholder declarations fixed debug text, so getDebugText returns
 * "<ERROR PROPERTY>" for ERROR_PROPERTY.
 */
package com.renrimex;

/**
 * Declarations that stand in where one could not be resolved, each with the text it shows.
 */
public enum ErrorMessages {
    ERROR_PROPERTY("<ERROR PROPERTY>");

    private final String debugText;

    ErrorMessages(String debugText) {
        this.debugText = debugText;
    }

    public String getDebugText() {
        return debugText;
    }
}
