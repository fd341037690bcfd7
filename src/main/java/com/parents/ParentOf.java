/*
 * A stateless shared function that climbs one level up a view hierarchy.
 */
package com.parents;

import android.view.ViewParent;

import com.ixleza.Callback;

/**
 * The function from a view parent to its own parent.
 */
public final class ParentOf implements Callback {

    public static final ParentOf INSTANCE = new ParentOf();

    private ParentOf() {
    }

    @Override
    public Object invoke(Object parent) {
        // Any argument that is not a ViewParent throws ClassCastException.
        return ((ViewParent) parent).getParent();
    }
}
