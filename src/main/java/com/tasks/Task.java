package com.tasks;

/**
 * A named unit of work that a queue runs; runOnce gives the delay in nanoseconds before it runs
 * again, or -1 to run no more.
 */
public abstract class Task {
    public final String name;
    public final boolean cancelable;

    public Task(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long runOnce();

    @Override
    public String toString() {
        return name;
    }
}
