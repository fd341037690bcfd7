package com.http;

/**
 * The response to a routed request.
 */
public final class Response {
}
