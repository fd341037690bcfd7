/*
 * Base for child behaviors: the constructor and attachTo do nothing, so subclasses override only
 * what they need.
 */
package com.priledor;

import android.content.Context;
import android.util.AttributeSet;

/**
 * What a coordinator layout's child does; a child's layout params name its subclass in XML, which
 * then needs a public (Context, AttributeSet) constructor.
 */
public abstract class Behavior {
    /**
     * Keeps no state from the arguments.
     */
    public Behavior(Context context, AttributeSet attrs) {
    }

    /** Called when the behavior is set on params. */
    public void attachTo(CoordinatorLayoutParams params) {
    }
}
