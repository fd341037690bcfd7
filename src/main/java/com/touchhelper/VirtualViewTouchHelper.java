package com.touchhelper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.nodeinfo.NodeInfoWrapper;

import java.util.ArrayList;

/**
 * Shows parts of a host view to accessibility services as virtual views with their own nodes and
 * actions; the host sets it as its accessibility delegate. Id -1 is the host itself.
 */
public abstract class VirtualViewTouchHelper extends View.AccessibilityDelegate {
    public static final int HOST_ID = -1;
    public final View host;
    private final AccessibilityNodeProvider provider = new AccessibilityNodeProvider() {
        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
            if (id == HOST_ID) {
                AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host);
                host.onInitializeAccessibilityNodeInfo(node);
                ArrayList ids = new ArrayList();
                getVisibleVirtualViews(ids);
                for (Object child : ids) {
                    node.addChild(host, (Integer) child);
                }
                return node;
            }
            AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
            node.setEnabled(true);
            node.setSource(host, id);
            node.setParent(host);
            node.setPackageName(host.getContext().getPackageName());
            onPopulateNodeForVirtualView(id, new NodeInfoWrapper(node));
            return node;
        }

        @Override
        public boolean performAction(int id, int action, Bundle arguments) {
            return id == HOST_ID ? host.performAccessibilityAction(action, arguments)
                    : onPerformActionForVirtualView(id, action, arguments);
        }
    };

    public VirtualViewTouchHelper(View host) {
        this.host = host;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return provider;
    }

    public abstract void getVisibleVirtualViews(ArrayList ids);

    public abstract void onPopulateNodeForVirtualView(int id, NodeInfoWrapper node);

    public abstract boolean onPerformActionForVirtualView(int id, int action, Bundle arguments);

    /** The virtual view at a point of the host, or HOST_ID. */
    public abstract int getVirtualViewAt(float x, float y);

    /** Tells accessibility services that virtual view id changed. */
    public final void invalidateVirtualView(int id) {
        ViewParent parent = host.getParent();
        AccessibilityManager manager =
                (AccessibilityManager) host.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (parent == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setSource(host, id);
        event.setPackageName(host.getContext().getPackageName());
        parent.requestSendAccessibilityEvent(host, event);
    }
}
