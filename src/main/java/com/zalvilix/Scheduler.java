/*
 * Receives a request to schedule; DispatchTask calls it for id 15.
 */
package com.zalvilix;

/**
 * Given each request that completed without being canceled.
 */
public interface Scheduler {
    void schedule(Request request);
}
