/*
 * Lets filters that start one inside another on the same thread act as one chain. doStart places
 * the first of them in the currentChain thread-local while super.doStart runs, so each
 * ChainedFilter started inside that call on this thread records it as outer. route sends the
 * outermost filter to handleLocal and each nested one to handleChained, and forwardRequest hands
 * on to handler, calling handleChained directly when handler is the first ChainedFilter found by
 * collectChildren.
 */
package com.pelmefen;

import com.handler.Request;
import com.http.Callback;
import com.http.Response;
import com.util.Lists;

import java.io.IOException;

public abstract class ChainedFilter extends BaseFilter
{
    // Outermost chained filter currently starting on this thread
    public static final ThreadLocal currentChain = new ThreadLocal<>();

    public ChainedFilter outer;
    public ChainedFilter upstream;

    /**
     * Nothing is forwarded when handler is null.
     */
    public final void forwardRequest(String pathInContext, Request request, Response response, Callback callback) throws IOException
    {
        if (upstream != null && upstream == handler)
            upstream.handleChained(pathInContext, request, response, callback);
        else if (handler != null)
        handler.route(pathInContext, request, response, callback);
    }

    @Override
    public final void route(String pathInContext, Request request, Response response, Callback callback) throws IOException
    {
        if (outer == null)
            handleLocal(pathInContext, request, response, callback);
        else
            handleChained(pathInContext, request, response, callback);
    }

    public abstract void handleChained(String pathInContext, Request request, Response response, Callback callback) throws
        IOException;

    public abstract void handleLocal(String pathInContext, Request request, Response response, Callback callback) throws IOException;

    @Override
    public void doStart()
    {
        try
        {
            outer = (ChainedFilter) currentChain.get();
            if (outer == null)
                currentChain.set(this);
            super.doStart();
            Object children = collectChildren(null, ChainedFilter.class);
            upstream = children == null ? null : (ChainedFilter) Lists.get(children, 0);
        }
        finally
        {
            // Only the filter that filled the slot empties it, even if start throws, so nested
            // starts leave the chain in place.
            if (outer == null)
                currentChain.set(null);
        }
    }
}
