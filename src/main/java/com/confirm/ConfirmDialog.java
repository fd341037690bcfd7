/*
 * Shows a message with one button whose taps go to a ClickAction built with this dialog and 16;
 * onConfirm is kept in a public field.
 */
package com.confirm;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dalrolor.ClickAction;
import com.hkanC300000V251228.T210121.R;
import com.ixleza.Callback;

/**
 * Asks to confirm a message; its button runs onConfirm and closes it.
 */
public class ConfirmDialog extends Dialog {

    /**
     * Public and non-final, so code holding the dialog can replace the callback after
     * construction.
     */
    public Callback onConfirm;

    public ConfirmDialog(Context context, CharSequence message, Callback onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
        setContentView(R.layout.message_dialog);
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        TextView button = findViewById(R.id.dialog_button);
        button.setText(R.string.confirm_dialog_ok);
        button.setOnClickListener(new ClickAction(this, 16));
    }
}
