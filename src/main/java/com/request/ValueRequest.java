/*
 * An immutable pair of a double and an enabled flag.
 */
package com.request;

/**
 * A value to send to the value service, and whether it is enabled.
 */
public final class ValueRequest {
    public final double value;
    public final boolean enabled;

    public ValueRequest(double value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
