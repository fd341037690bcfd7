package com.http;

/**
 * Told when a routed request is done.
 */
public final class Callback {
}
