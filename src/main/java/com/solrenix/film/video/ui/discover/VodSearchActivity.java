/*
 * Shows a state view set to state 1 and at once runs search, which queries the server with the
 * intent's keyword. Success ends loading, and errors go to an ActivityCallback bound here. The
 * same view is reachable as loader and through stateView(), and setRetryAction gives it a retry
 * action.
 */
package com.solrenix.film.video.ui.discover;

import android.net.Uri;
import android.os.Bundle;

import com.c.ui.arch.XuArchActivity;
import com.c.ui.widget.StateView;
import com.core.UnitValue;
import com.ixleza.ActivityCallback;
import com.ixleza.Callback;
import com.network.ApiRequest;
import com.support.PropertyRef;

/**
 * The vod search for the intent's "keyword"; its state view doubles as the loader of the results.
 */
public class VodSearchActivity extends XuArchActivity {
    public static final PropertyRef[] delegatedProperties = {};

    public StateView loader;

    public StateView stateView() {
        return loader;
    }

    public void setRetryAction(Callback action) {
        loader.setRetry(action);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loader = new StateView(this);
        // The view must be created and shown before search, whose answer calls finishLoading on
        // it.
        setContentView(loader);
        loader.showState(1);
        search();
    }

    /**
     * Each call sends a new request, and nothing here cancels an earlier one, so answers from
     * several calls may arrive in any order.
     */
    public void search() {
        ApiRequest.get(this, "vod/search?keyword=" + Uri.encode(getIntent().getStringExtra("keyword")),
                answer -> {
                    loader.finishLoading();
                    return UnitValue.INSTANCE;
                }, new ActivityCallback(true, this, 0));
    }
}
