/*
 * Runs a call against a service object and reports through the callback.
 */
package com.remote;

/**
 * A call made on a connected service, completing the callback it is given.
 */
public interface ExecuteRequest {
    void accept(Object service, Object callback);
}
