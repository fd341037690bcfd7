/*
 * Receives a canceled request; DispatchTask calls it for any id other than 14 and 15.
 */
package com.zalvilix;

/**
 * Told when a request was canceled.
 */
public interface Target {
    void onCanceled(Request request);
}
