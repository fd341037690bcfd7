package com.context;

/**
 * What a declaration is copied under.
 */
public interface Context {
}
