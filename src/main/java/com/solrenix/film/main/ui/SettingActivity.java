/*
 * Shows the stored user's name in a bare TextView, then requests the profile from the server. The
 * answer is parsed into a result holding a Me. A request error, or a body without a name, gives a
 * failed result instead, and either result goes to an ActivityCallback bound to this activity.
 */
package com.solrenix.film.main.ui;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.c.data.Me;
import com.c.data.XuSimpleResult;
import com.c.ui.arch.XuArchActivity;
import com.hkanC300000V251228.T210121.R;
import com.ixleza.ActivityCallback;
import com.network.ApiRequest;
import com.store.UserStore;
import com.support.PropertyRef;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The settings: the signed-in user's profile, loaded from the server's "user/profile".
 */
public class SettingActivity extends XuArchActivity {
    public static final PropertyRef[] delegatedProperties = {};

    public TextView userName;

    /** Shows the stored user; with {@code notify}, says the profile was updated. */
    public void refreshUser(boolean notify) {
        Me me = UserStore.getUser();
        // With no stored user the name shows as empty instead of throwing.
        userName.setText(me == null ? "" : me.getName());
        if (notify) {
            Toast.makeText(this, R.string.setting_user_refreshed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must exist before refreshUser writes to it.
        userName = new TextView(this);
        setContentView(userName);
        // Shows whatever was stored before the request returns, without a toast.
        refreshUser(false);
        ActivityCallback callback = new ActivityCallback(this, true);
        ApiRequest.get(this, "user/profile", answer -> callback.invoke(readProfile((String) answer)),
                error -> callback.invoke(new XuSimpleResult(false, null)));
    }

    /** The profile's JSON, e.g. {"name": "Ann"}, as a result. */
    private static XuSimpleResult readProfile(String answer) {
        try {
            // getString throws JSONException when the text is not JSON or lacks "name", and that
            // case becomes the failed result.
            return new XuSimpleResult(true, new Me(new JSONObject(answer).getString("name")));
        } catch (JSONException e) {
            return new XuSimpleResult(false, null);
        }
    }
}
