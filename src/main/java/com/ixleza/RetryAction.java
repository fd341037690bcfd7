package com.ixleza;

import com.solrenix.film.video.ui.discover.VodSearchActivity;

/**
 * A screen's retry; kind 10 retries the search, showing it loading again.
 */
public final class RetryAction implements Callback {
    public final VodSearchActivity owner;
    public final int kind;

    public RetryAction(VodSearchActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 10) {
            owner.setRetryAction(null);
            owner.stateView().showState(1);
        }
        return com.core.UnitValue.INSTANCE;
    }
}
