package com.tasks;

/**
 * Completed once, with a result or a failure.
 */
public final class ResultCallback {
    private boolean complete;
    private Object result;
    private Exception failure;

    public synchronized void setResult(Object result) {
        complete();
        this.result = result;
    }

    public synchronized void setFailure(Exception failure) {
        complete();
        this.failure = failure;
    }

    private void complete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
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
