/*
 * Routes requests to an executor with one of three behaviours picked by which constructor built
 * the instance. Each constructor fixes classId to 0, 1 or 2 and stores its Callback, Scheduler or
 * Target in value. dispatch switches on classId: mode 0 submits every request, mode 1 only
 * requests not canceled, and mode 2 only canceled ones, each wrapped in a DispatchTask with its
 * own tag.
 */
package com.zalvilix;

import com.executors.ExecutorQueue;
import com.tasks.DispatchTask;

import java.util.concurrent.Executor;

public final class TaskDispatcher {
    public final int classId;
    public final Executor executor;
    public final Object lock;
    public final Object value;

    public TaskDispatcher(Executor executor, Callback callback) {
        this.classId = 0;
        this.lock = new Object();
        this.executor = executor;
        this.value = callback;
    }

    public TaskDispatcher(ExecutorQueue executorService, Scheduler scheduler) {
        this.classId = 1;
        this.lock = new Object();
        this.executor = executorService;
        this.value = scheduler;
    }

    public TaskDispatcher(ExecutorQueue executorService, Target target) {
        this.classId = 2;
        this.lock = new Object();
        this.executor = executorService;
        this.value = target;
    }

    private final void dispatchLocked(Request request) {
        // acquires and releases the lock before dispatching
        synchronized (this.lock) {
        }
        this.executor.execute(new DispatchTask(this, 14, request, false));
    }

    private final void dispatchWithCheck(Request request) {
        if (!request.isCanceled()) {
            // The empty block waits for any thread holding lock to release it before submitting.
            synchronized (this.lock) {
            }
            ((ExecutorQueue) this.executor).execute(new DispatchTask(this, 15, request, false));
            return;
        }
    }

    public final void dispatch(Request request) {
        switch (this.classId) {
            case 0:
                dispatchLocked(request);
                return;
            case 1:
                dispatchWithCheck(request);
                return;
            default:
                if (request.isCanceled()) {
                    synchronized (this.lock) {
                    }
                    ((ExecutorQueue) this.executor).execute(new DispatchTask(this, 16, request, false));
                }
                return;
        }
    }
}
