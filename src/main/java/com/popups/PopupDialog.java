/*
 * Places the given view inside a framed dialog layout, and passes taps on its close control to a
 * shared click action with this dialog and 17.
 */
package com.popups;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dalrolor.ClickAction;
import com.hkanC300000V251228.T210121.R;

/**
 * Shows a view with a close control.
 */
public class PopupDialog extends Dialog {

    public PopupDialog(Context context, View content) {
        super(context);
        setContentView(R.layout.popup_dialog);
        ((FrameLayout) findViewById(R.id.popup_content)).addView(content);
        findViewById(R.id.popup_close).setOnClickListener(new ClickAction(this, 17));
    }
}
