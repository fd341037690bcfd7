package com.factories;

/**
 * Makes value adapters.
 */
public interface AdapterFactory {
}
