/*
 * Covers ModeFilter in its three modes and the order in which nested forwarding filters run their
 * local and chained stages. chained and plain wrap filters in anonymous subclasses that record
 * each call in calls before delegating to super, so the expected list is the exact call order. The
 * shared chain thread-local must be null after a successful start and after a failed one.
 */
package com.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.handler.Request;
import com.http.Callback;
import com.http.Response;
import com.pelmefen.BaseFilter;
import com.pelmefen.ChainedFilter;
import com.pelmefen.ForwardingFilter;
import com.records.MatchRecord;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class FiltersTest {
    @Test
    public void filtersBySourceIdTypeIdOrNothing() {
        ModeFilter blocked = new ModeFilter();
        // Duplicates are dropped keeping first-seen order: [5, 3, 5] becomes [5, 3].
        blocked.applyState(Arrays.asList(5, 3, 5));
        assertEquals(Arrays.asList(5, 3), blocked.items);
        MatchRecord listed = new MatchRecord(1, 5);
        MatchRecord other = new MatchRecord(1, 4);
        // The default mode looks up the record's second value: 5 is listed, so accepts returns
        // true and sets flags to 1; 4 is not, and flags stay 0.
        assertTrue(blocked.accepts(listed, 0, null, true, null));
        assertFalse(blocked.accepts(other, 0, null, true, null));
        assertEquals(1, listed.flags);
        assertEquals(0, other.flags);
        // A null state leaves an empty list.
        blocked.applyState(null);
        assertEquals(Arrays.asList(), blocked.items);

        ModeFilter allowed = new ModeFilter(1);
        // In this mode items is given an empty list before applyState.
        allowed.items = new ArrayList<>();
        allowed.applyState(Arrays.asList(1, 2, 1));
        assertEquals(Arrays.asList(1, 2), allowed.items);
        MatchRecord unknownType = new MatchRecord(7, 0);
        // Mode 1 looks up the record's first value: 7 is not listed, so it is accepted with flags
        // 8, while the listed 2 is refused.
        assertTrue(allowed.accepts(unknownType, 0, null, true, null));
        assertEquals(8, unknownType.flags);
        assertFalse(allowed.accepts(new MatchRecord(2, 0), 0, null, true, null));

        ModeFilter off = new ModeFilter(0);
        assertThrows(NullPointerException.class, () -> off.accepts(listed, 0, null, true, null));
        // With Boolean TRUE as state, mode 0 refuses the record.
        off.applyState(Boolean.TRUE);
        assertFalse(off.accepts(listed, 0, null, true, null));
    }

    /**
     * Shared log that the wrapper filters append to in call order.
     */
    private final List<String> calls = new ArrayList<>();

    private ForwardingFilter chained(String name, BaseFilter handler) {
        ForwardingFilter filter = new ForwardingFilter() {
            @Override
            public void handleLocal(String path, Request request, Response response, Callback callback)
                    throws IOException {
                calls.add("local " + name);
                super.handleLocal(path, request, response, callback);
            }

            @Override
            public void handleChained(String path, Request request, Response response, Callback callback)
                    throws IOException {
                calls.add("chained " + name);
                super.handleChained(path, request, response, callback);
            }
        };
        // handler is the next filter the wrapper passes the request to.
        filter.handler = handler;
        return filter;
    }

    private BaseFilter plain(String name, BaseFilter handler) {
        BaseFilter filter = new BaseFilter() {
            @Override
            public void route(String path, Request request, Response response, Callback callback) throws IOException {
                calls.add("route " + name);
                super.route(path, request, response, callback);
            }
        };
        filter.handler = handler;
        return filter;
    }

    @Test
    public void outermostRunsTheLocalStageAndNestedFiltersTheChainedOne() throws IOException {
        ForwardingFilter inner = chained("inner", plain("end", null));
        ForwardingFilter outer = chained("outer", inner);
        // Started before routing; the start must leave the chain thread-local empty.
        outer.doStart();
        assertNull(ChainedFilter.currentChain.get());
        outer.route("/", new Request(), new Response(), new Callback());
        // Only the outermost filter runs its local stage; the nested one runs just its chained
        // stage, then the plain end filter routes.
        assertEquals(Arrays.asList("local outer", "chained outer", "chained inner", "route end"), calls);

        calls.clear();
        ForwardingFilter wrapped = chained("outer", plain("mid", chained("inner", plain("end", null))));
        wrapped.doStart();
        wrapped.route("/", new Request(), new Response(), new Callback());
        // A plain filter in between does not change this: the inner forwarding filter still runs
        // only its chained stage.
        assertEquals(Arrays.asList("local outer", "chained outer", "route mid", "chained inner", "route end"), calls);
    }

    @Test
    public void aFailedStartClearsTheThreadsChain() {
        BaseFilter failing = new BaseFilter() {
            @Override
            public void doStart() {
                throw new IllegalStateException("boom");
            }
        };
        // The innermost start failure propagates through both wrappers, and the thread-local must
        // still be cleared.
        assertThrows(IllegalStateException.class, () -> chained("outer", chained("inner", failing)).doStart());
        assertNull(ChainedFilter.currentChain.get());
    }
}
