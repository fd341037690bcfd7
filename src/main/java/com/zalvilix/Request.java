/*
 * Carries a cancel flag; volatile makes a cancel on one thread visible to isCanceled on another.
 */
package com.zalvilix;

/**
 * A request whose completion listeners a dispatcher runs.
 */
public final class Request {
    private volatile boolean canceled;

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
