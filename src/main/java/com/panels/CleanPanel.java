/*
 * Vertical layout that inflates its children from one layout resource, exposes the two swappable
 * views and the label, and hands label taps to a shared click action.
 */
package com.panels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrolor.ClickAction;
import com.hkanC300000V251228.T210121.R;

/**
 * Two views under a clean toggle: while the toggle is selected the secondary view shows in place of
 * the primary and it reads "reset".
 */
public class CleanPanel extends LinearLayout {

    public final View primaryView;
    public final View secondaryView;
    public final TextView cleanLabel;

    public CleanPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating into this panel must come first, because the findViewById calls below find
        // nothing before it.
        inflate(context, R.layout.clean_panel, this);
        primaryView = findViewById(R.id.clean_primary);
        secondaryView = findViewById(R.id.clean_secondary);
        cleanLabel = findViewById(R.id.clean_label);
        cleanLabel.setOnClickListener(new ClickAction(this, 12));
    }
}
