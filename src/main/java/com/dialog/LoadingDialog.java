/*
 * Builds a dialog from the loading layout and puts the given text in its text1 view, with theme 0
 * choosing the dialogTheme.
 */
package com.dialog;

import android.content.Context;
import android.widget.TextView;

import com.app.main.R;
import com.intrinsics.ArgChecks;

public final class LoadingDialog extends BaseDialog {
    public LoadingDialog(Context context, String text) {
        super(context, 0);
        ArgChecks.checkNotNullParameter(context, "context");
        setContentView(R.layout.naive_dialog_loading);
        ((TextView)(requireView(android.R.id.text1))).setText(text);
    }
}
