/*
 * A bottom menu dialog with two rows. Each row first dismisses the menu and then runs its action,
 * so the next screen opens with the menu already gone.
 */
package com.dialogs;

import android.content.Context;

import com.functions.Initializer;
import com.hkanC300000V251228.T210121.R;
import com.ixleza.Callback;

/**
 * The Mine tab's menu: the service row opens the service link, the account row the account
 * dialog.
 */
public final class MenuDialog extends BaseDialog {

    public MenuDialog(Context context, Callback onService, Initializer openService, Initializer openAccount) {
        super(context, 0);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_mine_menu);
        findView(R.id.menu_service).setOnClickListener(v -> {
            dismiss();
            // onService receives this dialog, and only then is openService called.
            onService.invoke(this);
            openService.invoke();
        });
        findView(R.id.menu_account).setOnClickListener(v -> {
            dismiss();
            // The account row has no callback before openAccount runs.
            openAccount.invoke();
        });
    }
}
