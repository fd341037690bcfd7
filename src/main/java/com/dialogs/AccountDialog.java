/*
 * An edit dialog that starts out holding the stored user name and uses the account hint.
 */
package com.dialogs;

import android.content.Context;

import com.hkanC300000V251228.T210121.R;
import com.ixleza.Callback;
import com.store.ConfigStore;

/**
 * Edits the account's name.
 */
public final class AccountDialog extends EditDialog {

    public AccountDialog(Context context, Callback onSaved, Callback save) {
        // The starting text is read through the config store's userName delegate, with the first
        // entry of its properties array.
        super(context, R.string.mine_account_hint,
                (String) ConfigStore.userName.getValue(ConfigStore.INSTANCE, ConfigStore.properties[0]), onSaved, save);
    }
}
