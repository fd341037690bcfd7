/*
 * Lets subclasses of ExploreByTouchHelper work with ArrayList and NodeInfoWrapper instead of the
 * library's own types. ExploreByTouchHelper calls the final overrides, which build the concrete
 * types and call the abstract overloads, so a subclass implements only those overloads.
 */
package com.touchhelper;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.nodeinfo.NodeInfoWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * androidx's ExploreByTouchHelper taking the list and node types the app's helpers use; the host
 * sets it as its accessibility delegate.
 */
public abstract class VirtualViewTouchHelper extends ExploreByTouchHelper {
    public VirtualViewTouchHelper(View host) {
        super(host);
    }

    public abstract void getVisibleVirtualViews(ArrayList<Integer> ids);

    public abstract void onPopulateNodeForVirtualView(int id, NodeInfoWrapper node);

    @Override
    protected final void getVisibleVirtualViews(List<Integer> ids) {
        // The subclass fills a fresh list that is then appended, so ids already in the helper's
        // list stay and the subclass never sees them.
        ArrayList<Integer> visible = new ArrayList<>();
        getVisibleVirtualViews(visible);
        ids.addAll(visible);
    }

    @Override
    protected final void onPopulateNodeForVirtualView(int id, AccessibilityNodeInfoCompat node) {
        // Unwraps the compat node to the platform node and wraps it again in a new NodeInfoWrapper
        // on every call.
        onPopulateNodeForVirtualView(id, new NodeInfoWrapper(node.unwrap()));
    }
}
