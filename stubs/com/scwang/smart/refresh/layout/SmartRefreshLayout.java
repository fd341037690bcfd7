// Stand-in for SmartRefreshLayout (com.scwang.smart refresh-layout-kernel), used through members the
// published artifact keeps protected: the refresh state (a RefreshPhase), the footer lock and
// no-more-data.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.widget.FrameLayout;

import com.brineno.RefreshPhase;

public class SmartRefreshLayout extends FrameLayout {
    /** The footer is locked while a load finishes. */
    public boolean mFooterLocked;
    /** The current state. */
    public RefreshPhase mState = RefreshPhase.None;
    public boolean mFooterNoMoreData;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    /** Sets whether all data is loaded. */
    public void setNoMoreData(boolean noMoreData) {
        // Only stores the flag in this stub; the library's setNoMoreData also tells the footer to
        // show or hide its no-more-data state.
        this.mFooterNoMoreData = noMoreData;
    }

    /** Moves to a new state. */
    public void notifyStateChanged(RefreshPhase state) {
        this.mState = state;
    }
}
