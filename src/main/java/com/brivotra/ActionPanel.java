/*
 * A horizontal row of two buttons of equal width, labeled with the TV guide and menu strings. A
 * tap invokes onAction with that button's index.
 */
package com.brivotra;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.hkanC300000V251228.T210121.R;
import com.ixleza.Callback;

/**
 * A row of action buttons; a tap hands the button's index to onAction.
 */
public final class ActionPanel extends LinearLayout {

    public ActionPanel(FragmentActivity activity, Callback onAction) {
        super(activity);
        int[] labels = {R.string.mine_tv_guide, R.string.mine_menu};
        for (int i = 0; i < labels.length; i++) {
            Button button = new Button(activity);
            button.setText(labels[i]);
            // The index is copied into an effectively final local, so each lambda captures its own
            // index, 0 or 1, instead of the loop variable.
            int index = i;
            button.setOnClickListener(v -> onAction.invoke(index));
            // A width of 0 with weight 1 splits the row evenly between the buttons; -2 makes the
            // height WRAP_CONTENT.
            addView(button, new LayoutParams(0, -2, 1f));
        }
    }
}
