/*
 * Stacks a progress bar, an error message and a retry button; showState sets the first two,
 * setRetry alone sets the button, and all three start hidden.
 */
package com.c.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hkanC300000V251228.T210121.R;
import com.ixleza.Callback;

/**
 * Shows a screen's load state: 1 loading, 4 error; a retry button while a retry action is set.
 */
public class StateView extends LinearLayout {
    /**
     * Any other code, such as 0, hides both the bar and the message.
     */
    private static final int LOADING = 1;
    private static final int ERROR = 4;

    public final ProgressBar progress;
    public final TextView message;
    public final Button retry;

    public StateView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        progress = new ProgressBar(context);
        message = new TextView(context);
        message.setText(R.string.state_error);
        retry = new Button(context);
        retry.setText(R.string.state_retry);
        addView(progress);
        addView(message);
        addView(retry);
        showState(0);
        setRetry(null);
    }

    public void showState(int state) {
        progress.setVisibility(state == LOADING ? VISIBLE : GONE);
        message.setVisibility(state == ERROR ? VISIBLE : GONE);
    }

    /** Ends the loading state. */
    public void finishLoading() {
        progress.setVisibility(GONE);
    }

    public void setRetry(Callback action) {
        // Passing null hides the button and clears its listener, so a removed action cannot run on
        // a later tap.
        retry.setVisibility(action == null ? GONE : VISIBLE);
        retry.setOnClickListener(action == null ? null : v -> action.invoke());
    }
}
