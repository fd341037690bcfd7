/*
 * Maps a single character to a result.
 */
package com.functions;

/**
 * Maps one character of an input string to a sequence item.
 */
public interface InputFunction {
    Object invoke(char ch);
}
