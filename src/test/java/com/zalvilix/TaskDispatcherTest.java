/*
 * Checks that a TaskDispatcher hands a request to its listener according to the listener's kind: a
 * Callback hears every request, a Scheduler only uncanceled ones, and a Target only canceled ones.
 * Each dispatcher is given one live and one canceled request in turn, and a shared list records
 * the calls in order.
 */
package com.zalvilix;

import static org.junit.Assert.assertEquals;

import com.executors.ExecutorQueue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class TaskDispatcherTest {
    @Test
    public void eachListenerGetsTheRequestsItWaitsFor() {
        List<String> heard = new ArrayList<>();
        // An executor that runs each task at once on the calling thread, so every listener has run
        // before the assertion.
        ExecutorQueue direct = new ExecutorQueue(Runnable::run);
        // The cast fixes which listener interface the lambda implements, and the test expects that
        // to decide which requests reach it.
        TaskDispatcher always = new TaskDispatcher(direct, (Callback) r -> heard.add("complete"));
        TaskDispatcher uncanceled = new TaskDispatcher(direct, (Scheduler) r -> heard.add("schedule"));
        TaskDispatcher canceled = new TaskDispatcher(direct, (Target) r -> heard.add("canceled"));
        Request live = new Request();
        Request dead = new Request();
        dead.cancel();
        for (TaskDispatcher dispatcher : new TaskDispatcher[] {always, uncanceled, canceled}) {
            dispatcher.dispatch(live);
            dispatcher.dispatch(dead);
        }
        assertEquals(Arrays.asList("complete", "complete", "schedule", "canceled"), heard);
    }
}
