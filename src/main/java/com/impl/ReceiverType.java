package com.impl;

/**
 * The receiver a callable is called on.
 */
public interface ReceiverType {
}
