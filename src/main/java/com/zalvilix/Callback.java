/*
 * Receives the finished request; DispatchTask calls it for id 14.
 */
package com.zalvilix;

/**
 * Told when a request completes, canceled or not.
 */
public interface Callback {
    void onComplete(Request request);
}
