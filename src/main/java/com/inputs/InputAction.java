/*
 * Frame layout that places an action icon at its end edge and, when perform runs, fires the child
 * EditText's configured keyboard action as if the action key had been pressed. The EditText is
 * picked up as it is added, and the icon's click is routed through a ClickAction built with code
 * 8.
 */
package com.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalrolor.ClickAction;
import com.hkanC300000V251228.T210121.R;

/**
 * Holds an EditText and an action icon that does what the keyboard's action key does.
 */
public class InputAction extends FrameLayout {

    private EditText editText;

    public InputAction(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView action = new ImageView(context);
        action.setImageResource(R.drawable.input_icon);
        action.setOnClickListener(new ClickAction(this, 8));
        addView(action, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof EditText) {
            editText = (EditText) child;
        }
    }

    public void perform() {
        // perform does nothing until an EditText child has been added.
        if (editText != null) {
            // The mask removes the flag bits from imeOptions and leaves only the action id, such
            // as IME_ACTION_SEARCH.
            editText.onEditorAction(editText.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        }
    }
}
