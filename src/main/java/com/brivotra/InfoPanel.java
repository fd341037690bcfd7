/*
 * A TextView that reads the stored user name once, when it is built, and greets that name, or
 * greets a guest when the name is blank.
 */
package com.brivotra;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hkanC300000V251228.T210121.R;
import com.store.ConfigStore;
import com.text.TextUtil;

/**
 * The top of the Mine tab: greets the account by its stored name.
 */
public final class InfoPanel extends TextView {

    public InfoPanel(FragmentActivity activity) {
        super(activity);
        // Index 0 of ConfigStore.properties belongs to userName; MineFragment.AccountHandler
        // writes with the same index.
        String name = (String) ConfigStore.userName.getValue(ConfigStore.INSTANCE, ConfigStore.properties[0]);
        setText(activity.getString(R.string.mine_hello, TextUtil.isBlank(name) ? activity.getString(R.string.mine_guest) : name));
        setTextSize(20f);
        // The padding is given in raw pixels, not dp, so it looks smaller on denser screens.
        setPadding(32, 48, 32, 32);
    }
}
