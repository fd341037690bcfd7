/*
 * A serial executor. Each task is wrapped so that, when it finishes, the next queued task is
 * handed to the underlying executor. active is non-null while a chain of tasks is running, and
 * both methods lock this object.
 */
package com.executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one at a time, in the order given, on another executor.
 */
public final class ExecutorQueue implements Executor {
    private final Executor executor;
    private final ArrayDeque tasks = new ArrayDeque();
    private Runnable active;

    public ExecutorQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add((Runnable) () -> {
            try {
                task.run();
            } finally {
                // Runs in finally, so the queue keeps going even when a task throws.
                scheduleNext();
            }
        });
        // Starts a chain only when the queue is idle; otherwise the task just waits its turn.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = (Runnable) tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
