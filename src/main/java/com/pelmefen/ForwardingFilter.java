/*
 * Routes both of its stages into the same forwarding call: the local stage defers to the chained
 * stage, which calls forwardRequest.
 */
package com.pelmefen;

import com.handler.Request;
import com.http.Callback;
import com.http.Response;

import java.io.IOException;

/**
 * A chained filter whose local stage runs its chained stage, which hands the request on.
 */
public class ForwardingFilter extends ChainedFilter {
    @Override
    public void handleLocal(String pathInContext, Request request, Response response, Callback callback) throws IOException {
        // A subclass overriding handleChained therefore changes what the local stage does too.
        handleChained(pathInContext, request, response, callback);
    }

    @Override
    public void handleChained(String pathInContext, Request request, Response response, Callback callback) throws IOException {
        forwardRequest(pathInContext, request, response, callback);
    }
}
