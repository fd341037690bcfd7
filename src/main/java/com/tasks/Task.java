package com.tasks;

/**
 * A unit of work that a queue runs; runOnce gives the delay in nanoseconds before it runs again,
 * or -1 to run no more.
 */
public abstract class Task {
    public Task(String name, boolean cancelable) {
    }

    /**
     * Subclasses implement runOnce, and its return value decides whether and when the task runs
     * again.
     */
    public abstract long runOnce();
}
