package com.solrenix.film.video.ui.discover;

import android.os.Bundle;

import com.c.ui.arch.XuArchActivity;
import com.c.ui.widget.StateView;
import com.ixleza.Callback;
import com.support.PropertyRef;

/**
 * The vod search; its state view doubles as the loader of the results.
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
        setContentView(loader);
    }
}
