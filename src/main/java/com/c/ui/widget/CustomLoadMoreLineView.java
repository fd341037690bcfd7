/*
 * Inflates load_more_line into itself and hands taps on its text to a ClickAction built with this
 * view and 3.
 */
package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dalrolor.ClickAction;
import com.hkanC300000V251228.T210121.R;

/**
 * A load-more footer drawn as a text between two lines; a tap on the text asks for the next page.
 */
public class CustomLoadMoreLineView extends LinearLayout {

    private final View vText;

    public CustomLoadMoreLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come before findViewById, since the text view exists only once the layout is
        // attached under this view.
        inflate(context, R.layout.load_more_line, this);
        vText = findViewById(R.id.load_more_text);
        vText.setOnClickListener(new ClickAction(this, 3));
    }

    public View getVText() {
        return vText;
    }
}
