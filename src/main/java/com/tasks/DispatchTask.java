/*
 * Runnable that delivers one request to the listener held by the dispatcher, choosing the
 * listener's type by id. The listener is read from dispatcher.value when run, not at construction.
 * It is cast to Callback for 14, Scheduler for 15 and Target for any other id, so the id must
 * match the listener's real type or a ClassCastException follows.
 */
package com.tasks;

import com.zalvilix.Callback;
import com.zalvilix.Request;
import com.zalvilix.Scheduler;
import com.zalvilix.Target;
import com.zalvilix.TaskDispatcher;

/**
 * Hands a request to the dispatcher's listener: 14 its callback, 15 its scheduler, 16 its target.
 */
public final class DispatchTask implements Runnable {
    public final TaskDispatcher dispatcher;
    public final int id;
    public final Request request;

    public DispatchTask(TaskDispatcher dispatcher, int id, Request request, boolean flag) {
        this.dispatcher = dispatcher;
        this.id = id;
        this.request = request;
    }

    @Override
    public void run() {
        Object listener = dispatcher.value;
        switch (id) {
            case 14:
                ((Callback) listener).onComplete(request);
                break;
            case 15:
                ((Scheduler) listener).schedule(request);
                break;
            // Any id other than 14 and 15 lands here, not only 16.
            default:
                ((Target) listener).onCanceled(request);
                break;
        }
    }
}
