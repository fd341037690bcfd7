/*
 * One callback receives every message, told apart by its int type.
 */
package com.player.renderer;

/** Receives messages sent to a renderer. */
public interface MessageTarget {
    void handleMessage(int type, Object payload);
}
