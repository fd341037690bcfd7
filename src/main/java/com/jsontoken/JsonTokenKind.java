package com.jsontoken;

/**
 * The strings a reader is asked to look for in the next name or string.
 */
public final class JsonTokenKind {
}
