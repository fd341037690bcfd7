/*
 * Frame layout that pairs a child EditText with a clear icon pinned to its end edge and centred
 * vertically. It listens to the EditText's text and shows the icon only while the text is not
 * empty. The EditText is picked up when it is added as a child, after the constructor has run. The
 * icon's click is routed through a ClickAction built with code 7.
 */
package com.inputs;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalrolor.ClickAction;
import com.hkanC300000V251228.T210121.R;

/**
 * Holds an EditText and a clear icon, shown while there is text, that empties it.
 */
public class ClearableInput extends FrameLayout implements TextWatcher {

    public EditText editText;
    private final ImageView clear;

    public ClearableInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        clear = new ImageView(context);
        clear.setImageResource(R.drawable.input_icon);
        clear.setOnClickListener(new ClickAction(this, 7));
        addView(clear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        // No EditText is attached yet, so the icon starts hidden.
        refreshState();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof EditText) {
            editText = (EditText) child;
            editText.addTextChangedListener(this);
            refreshState();
        }
    }

    public void refreshState() {
        // Uses GONE rather than INVISIBLE, so the hidden icon takes no layout space.
        clear.setVisibility(editText != null && editText.length() > 0 ? VISIBLE : GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        refreshState();
    }
}
