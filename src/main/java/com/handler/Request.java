package com.handler;

/**
 * A request routed through a filter chain.
 */
public final class Request {
}
