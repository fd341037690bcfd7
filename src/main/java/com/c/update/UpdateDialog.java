/*
 * Builds a message dialog with fixed update text and a button whose taps go to a ClickAction built
 * with the UpdateInfo and 6.
 */
package com.c.update;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dalrolor.ClickAction;
import com.hkanC300000V251228.T210121.R;

/**
 * Tells of an update; its button opens the update's web page.
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context, UpdateInfo info) {
        super(context);
        // Must precede the findViewById calls, which find nothing before a content view is set.
        setContentView(R.layout.message_dialog);
        ((TextView) findViewById(R.id.dialog_message)).setText(R.string.update_dialog_text);
        TextView button = findViewById(R.id.dialog_button);
        button.setText(R.string.update_dialog_open);
        button.setOnClickListener(new ClickAction(info, 6));
    }
}
