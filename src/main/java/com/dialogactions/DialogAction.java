/*
 * Click callback that dismisses its dialog and returns the shared unit value, whatever view it is
 * given.
 */
package com.dialogactions;

import com.core.UnitValue;
import com.dialogs.BaseDialog;
import com.ixleza.Callback;

/**
 * A tap inside a dialog that closes it.
 */
public final class DialogAction implements Callback {
    public final BaseDialog dialog;

    public DialogAction(BaseDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object view) {
        dialog.dismiss();
        // The callback has to return something, so it returns the shared unit instance.
        return UnitValue.INSTANCE;
    }
}
