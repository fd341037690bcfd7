/*
 * A centered TextView footer that asks for a tap and passes each tap to ClickAction with kind 18,
 * which does the actual request.
 */
package com.b.rv.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.dalrolor.ClickAction;
import com.hkanC300000V251228.T210121.R;

/**
 * The plain load-more footer: a tap asks for the next page.
 */
public class DefaultLoadMoreView extends TextView {

    public DefaultLoadMoreView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The minimum height comes from a dimension resource, so it scales with the screen
        // density.
        setMinHeight(getResources().getDimensionPixelSize(R.dimen.load_more_height));
        setText(R.string.load_more_tap);
        setOnClickListener(new ClickAction(this, 18));
    }
}
