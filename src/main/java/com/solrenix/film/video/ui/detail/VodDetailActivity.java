package com.solrenix.film.video.ui.detail;

import android.os.Bundle;

import com.c.ui.arch.XuArchActivity;
import com.c.ui.widget.StateView;
import com.ixleza.Callback;

/**
 * A vod's detail.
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
    }
}
