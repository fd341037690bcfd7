/*
 * Wraps a platform AccessibilityAction so it can be passed to NodeInfoWrapper.addAction;
 * ACTION_SET_PROGRESS is one shared instance for the set-progress action.
 */
package com.nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility action a node offers.
 */
public final class NodeAction {
    public static final NodeAction ACTION_SET_PROGRESS =
            new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS);
    public final AccessibilityNodeInfo.AccessibilityAction action;

    public NodeAction(AccessibilityNodeInfo.AccessibilityAction action) {
        this.action = action;
    }
}
