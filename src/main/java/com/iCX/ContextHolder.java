/*
 * Immutable wrapper that keeps one Android Context in a public final field.
 */
package com.iCX;

import android.content.Context;

/**
 * The context a receiver is registered with.
 */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
