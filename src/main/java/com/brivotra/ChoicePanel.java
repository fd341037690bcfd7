/*
 * A vertical stack of three buttons. The account and settings taps pass this panel to their
 * callbacks, while the reload tap runs its Initializer directly.
 */
package com.brivotra;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.functions.Initializer;
import com.hkanC300000V251228.T210121.R;
import com.ixleza.Callback;

/**
 * The Mine tab's rows: account, settings and reload.
 */
public final class ChoicePanel extends LinearLayout {

    public ChoicePanel(FragmentActivity activity, Initializer onReload, Callback onAccount, Callback onSettings) {
        super(activity);
        setOrientation(VERTICAL);
        row(R.string.mine_account, () -> onAccount.invoke(this));
        row(R.string.mine_settings, () -> onSettings.invoke(this));
        row(R.string.mine_reload, onReload);
    }

    /**
     * The rows appear in the order row is called: account, settings, then reload.
     */
    private void row(int label, Initializer action) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> action.invoke());
        addView(button);
    }
}
