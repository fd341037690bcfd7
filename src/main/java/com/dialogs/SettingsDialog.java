/*
 * An edit dialog that starts out holding the stored service link and uses the service hint.
 */
package com.dialogs;

import android.content.Context;

import com.hkanC300000V251228.T210121.R;
import com.ixleza.Callback;
import com.store.ConfigStore;

/**
 * Edits the service link.
 */
public final class SettingsDialog extends EditDialog {

    public SettingsDialog(Context context, Callback onSaved, Callback save) {
        // The starting text is read through the config store's serviceUrl delegate, with entry 10
        // of its properties array.
        super(context, R.string.mine_service_hint,
                (String) ConfigStore.serviceUrl.getValue(ConfigStore.INSTANCE, ConfigStore.properties[10]), onSaved, save);
    }
}
