package com.eHB;

/**
 * One entry of a view binder's span list.
 */
public class SpanEntry {
}
