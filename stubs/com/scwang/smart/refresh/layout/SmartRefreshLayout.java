// Stand-in for SmartRefreshLayout (com.scwang.smart refresh-layout-kernel), used under obfuscated
// member names the published artifact lacks: the refresh state, the footer lock and no-more-data.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.widget.FrameLayout;

import com.brineno.RefreshPhase;

public class SmartRefreshLayout extends FrameLayout {
    /** The footer is locked while a load finishes. */
    public boolean y24;
    /** The current state. */
    public RefreshPhase y1d = RefreshPhase.None;
    public boolean noMoreData;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    /** Sets whether all data is loaded. */
    public void gDT(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /** Moves to a new state. */
    public void BGL(RefreshPhase state) {
        this.y1d = state;
    }
}
