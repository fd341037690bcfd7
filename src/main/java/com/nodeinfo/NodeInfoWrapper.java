/*
 * Forwards each call straight to the wrapped AccessibilityNodeInfo. An action can be added as a
 * NodeAction, which unwraps to the platform action object, or as a bare int action id.
 */
package com.nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Fills an accessibility node.
 */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void addAction(NodeAction action) {
        info.addAction(action.action);
    }

    public void addActionId(int action) {
        info.addAction(action);
    }

    public void setClassName(CharSequence name) {
        info.setClassName(name);
    }

    public void setContentDescription(CharSequence text) {
        info.setContentDescription(text);
    }
}
