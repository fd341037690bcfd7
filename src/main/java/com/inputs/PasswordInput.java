/*
 * Frame layout that masks its child EditText with the password transformation when the child is
 * added, and keeps an eye icon at its end edge. The icon is selected exactly when the text is not
 * masked. Its click goes through a ClickAction built with code 9, and refreshState must be called
 * after the transformation changes to keep the icon in step.
 */
package com.inputs;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalrolor.ClickAction;
import com.hkanC300000V251228.T210121.R;

/**
 * Holds a masked EditText and an eye icon that shows or hides the password; the icon is selected
 * while the password shows.
 */
public class PasswordInput extends FrameLayout {

    public EditText textView;
    private final ImageView eye;

    public PasswordInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        eye = new ImageView(context);
        eye.setImageResource(R.drawable.input_icon);
        eye.setOnClickListener(new ClickAction(this, 9));
        addView(eye, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof EditText) {
            textView = (EditText) child;
            textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            refreshState();
        }
    }

    public void refreshState() {
        // Requires the EditText to have been added; before that, textView is null and this call
        // throws.
        eye.setSelected(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
