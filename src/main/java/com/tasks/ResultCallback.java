/*
 * Holds the outcome of work that ends with either a result or a failure; every access takes this
 * object's monitor, so a thread reading it sees values another thread set.
 */
package com.tasks;

/**
 * Completed with a result or a failure.
 */
public final class ResultCallback {
    private boolean complete;
    private Object result;
    private Exception failure;

    public synchronized void setResult(Object result) {
        this.result = result;
        complete = true;
    }

    public synchronized void setFailure(Exception failure) {
        this.failure = failure;
        complete = true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getFailure() {
        return failure;
    }
}
