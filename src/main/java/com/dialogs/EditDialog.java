/*
 * A bottom dialog with a single text field that starts out with the given text and hint. A tap on
 * save reads the trimmed text, passes it to save, dismisses the dialog, and then passes the same
 * text to onSaved.
 */
package com.dialogs;

import android.content.Context;
import android.widget.EditText;

import com.hkanC300000V251228.T210121.R;
import com.ixleza.Callback;

/**
 * One text field and a save button: saving hands the text to save, closes the dialog and then
 * tells onSaved.
 */
public class EditDialog extends BaseDialog {

    public EditDialog(Context context, int hint, String text, Callback onSaved, Callback save) {
        // Theme 0 asks for the dialog's default theme.
        super(context, 0);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_mine_edit);
        EditText field = (EditText) findView(R.id.edit_field);
        field.setHint(hint);
        field.setText(text);
        findView(R.id.edit_save).setOnClickListener(v -> {
            // Trimmed before use, so "  ab " is saved as "ab" and whitespace alone is saved as "".
            String value = field.getText().toString().trim();
            save.invoke(value);
            // The dialog is dismissed only after save returns, and onSaved runs after that, so a
            // save that throws leaves the dialog open and onSaved is never called.
            dismiss();
            onSaved.invoke(value);
        });
    }
}
