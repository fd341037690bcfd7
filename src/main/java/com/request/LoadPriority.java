package com.request;

/**
 * How soon a load should run.
 */
public enum LoadPriority {
    HIGH,
    NORMAL,
    LOW
}
