package com.solrenix.film.main.ui;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.c.data.Me;
import com.c.ui.arch.XuArchActivity;
import com.hkanC300000V251228.T210121.R;
import com.store.UserStore;
import com.support.PropertyRef;

/**
 * The settings: the signed-in user's profile.
 */
public class SettingActivity extends XuArchActivity {
    public static final PropertyRef[] delegatedProperties = {};

    public TextView userName;

    /** Shows the stored user; with {@code notify}, says the profile was updated. */
    public void refreshUser(boolean notify) {
        Me me = UserStore.getUser();
        userName.setText(me == null ? "" : me.getName());
        if (notify) {
            Toast.makeText(this, R.string.setting_user_refreshed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userName = new TextView(this);
        setContentView(userName);
        refreshUser(false);
    }
}
