package com.flags;

/**
 * The flags a filter pass runs with.
 */
public final class FlagSet {
}
