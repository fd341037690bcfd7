package com.matchcontext;

/**
 * What a filter pass runs in.
 */
public final class MatchContext {
}
