/*
 * Shows a state view set to state 1, then asks the server for the detail of the intent's vodId. A
 * successful answer ends loading, while errors go to an ActivityCallback bound to this activity.
 * setRetryAction lets other code give the view a retry action.
 */
package com.solrenix.film.video.ui.detail;

import android.net.Uri;
import android.os.Bundle;

import com.c.ui.arch.XuArchActivity;
import com.c.ui.widget.StateView;
import com.core.UnitValue;
import com.ixleza.ActivityCallback;
import com.ixleza.Callback;
import com.network.ApiRequest;

/**
 * The detail of the intent's "vodId".
 */
public class VodDetailActivity extends XuArchActivity {
    public static int instanceFlag;

    public StateView stateView;

    public void setRetryAction(Callback action) {
        stateView.setRetry(action);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateView = new StateView(this);
        setContentView(stateView);
        stateView.showState(1);
        // Uri.encode escapes the id for use in the query string.
        ApiRequest.get(this, "vod/detail?vodId=" + Uri.encode(getIntent().getStringExtra("vodId")),
                answer -> {
                    stateView.finishLoading();
                    // The answer callback must return a value, so it gives the unit instance.
                    return UnitValue.INSTANCE;
                }, new ActivityCallback(true, this, 1));
    }
}
