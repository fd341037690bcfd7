/*
 * Base of the layout bindings. inflateInternal inflates a layout, and bind asks the shared mapper
 * in BindingUtil for the concrete binding of the root view. The binding keeps that root view for
 * getRoot.
 */
package com.bindingcore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A layout's views bound to its data: the concrete binding, made by the mapper for the layout,
 * sets the views from the data in executeBindings.
 */
public abstract class BaseBinding {
    public final View root;

    protected BaseBinding(Object bindingComponent, int localFieldCount, View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Shows the current data in the views. */
    public abstract void executeBindings();

    public static BaseBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        // When attachToParent is true, parent must not be null, or the getChildAt call below
        // throws.
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // attached, inflate returns the parent: the layout's root is its last child
        return bind(bindingComponent, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view, layoutId);
    }

    public static BaseBinding bind(Object bindingComponent, View root, int layoutId) {
        // The result is null for any layout id the mapper does not know.
        return BindingUtil.mapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
