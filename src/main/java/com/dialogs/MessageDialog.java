/*
 * A platform dialog that shows the given text in its message view and wires its button to a
 * ClickAction.
 */
package com.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dalrolor.ClickAction;
import com.hkanC300000V251228.T210121.R;

/**
 * Shows a message; its button closes it.
 */
public class MessageDialog extends Dialog {

    public MessageDialog(Context context, CharSequence message) {
        super(context);
        setContentView(R.layout.message_dialog);
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        // The ClickAction is given this dialog and the kind 5.
        findViewById(R.id.dialog_button).setOnClickListener(new ClickAction(this, 5));
    }
}
