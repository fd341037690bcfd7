package com.request;

/**
 * How soon a load should run.
 */
public enum LoadPriority {
}
