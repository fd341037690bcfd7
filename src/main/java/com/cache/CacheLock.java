package com.cache;

/** The monitor a cache locks its state with. */
public class CacheLock {
}
