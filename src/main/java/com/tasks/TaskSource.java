/*
 * Holds a result and a completion flag; setResult stores the value first, then marks it complete.
 */
package com.tasks;

/**
 * The completing side of a task.
 */
public final class TaskSource {
    public boolean complete;
    public Object result;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
