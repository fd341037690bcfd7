/*
 * Each filter holds the next in handler, so filters form a singly linked chain that route and
 * doStart walk inward.
 */
package com.pelmefen;

import com.handler.Request;
import com.http.Callback;
import com.http.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A filter that wraps the next one in the chain and hands requests on to it.
 */
public class BaseFilter {
    public BaseFilter handler;

    public void route(String pathInContext, Request request, Response response, Callback callback) throws IOException {
        // With no next filter the call returns without touching the request.
        if (handler != null) {
            handler.route(pathInContext, request, response, callback);
        }
    }

    /** Starts the wrapped filters, innermost first. */
    public void doStart() {
        if (handler != null) {
            handler.doStart();
        }
    }

    /** Adds the wrapped filters that are instances of type, nearest first; with none, list stays as given. */
    public Object collectChildren(Object list, Class type) {
        // Walks the chain through handler fields, and the receiver itself is never tested.
        for (BaseFilter child = handler; child != null; child = child.handler) {
            if (type.isInstance(child)) {
                // The list is made only on a match, so null in with no match gives null out.
                if (list == null) {
                    list = new ArrayList();
                }
                ((List) list).add(child);
            }
        }
        return list;
    }
}
