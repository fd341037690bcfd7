/*
 * Retry callback that clears the screen's retry action, switches its state view to state 1 and
 * runs the search again, returning the unit value. The kind argument is not stored.
 */
package com.ixleza;

import com.solrenix.film.video.ui.discover.VodSearchActivity;

/**
 * The search's retry: shows it loading and searches again.
 */
public final class RetryAction implements Callback {
    public final VodSearchActivity owner;

    public RetryAction(VodSearchActivity owner, int kind) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        owner.setRetryAction(null);
        owner.stateView().showState(1);
        owner.search();
        return com.core.UnitValue.INSTANCE;
    }
}
