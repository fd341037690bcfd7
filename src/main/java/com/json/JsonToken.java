package com.json;

/**
 * The kinds of token a JSON reader meets.
 */
public enum JsonToken {
}
