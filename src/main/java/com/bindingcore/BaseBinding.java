package com.bindingcore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A layout's views bound by name: the mapper makes the concrete binding for the layout.
 */
public abstract class BaseBinding {

    protected BaseBinding(Object bindingComponent, int localFieldCount, View root) {
    }

    public static BaseBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // attached, inflate returns the parent: the layout's root is its last child
        return bind(bindingComponent, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view, layoutId);
    }

    public static BaseBinding bind(Object bindingComponent, View root, int layoutId) {
        return BindingUtil.mapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
