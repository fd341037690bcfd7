/*
 * A FrameLayout whose constructor adds one back-arrow ImageView, pinned to the start edge and
 * centered vertically. A click on it goes to ClickAction with kind 29.
 */
package com.b.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalrolor.ClickAction;
import com.hkanC300000V251228.T210121.R;

/**
 * A title bar whose navigation icon goes back.
 */
public class CenteredTitleBar extends FrameLayout {

    private final ImageView navigation;

    public CenteredTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        navigation = new ImageView(context);
        navigation.setImageResource(R.drawable.ic_back);
        navigation.setOnClickListener(new ClickAction(this, 29));
        // START is used instead of LEFT, so in right-to-left layouts the icon sits on the right.
        addView(navigation, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
    }

    /**
     * This is always the ic_back drawable, because navigation is private and is only set in the
     * constructor.
     */
    public Drawable getNavigationIcon() {
        return navigation.getDrawable();
    }
}
