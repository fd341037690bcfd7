/*
 * Saves and loads the signed-in Me under the key "user" in the PreferenceStore singleton. getUser
 * casts whatever is stored there.
 */
package com.store;

import com.c.data.Me;
import com.prefs.PreferenceStore;

/**
 * Keeps the signed-in user.
 */
public final class UserStore extends PreferenceStore {
    public static final UserStore INSTANCE = new UserStore();

    private UserStore() {
    }

    public static void saveUser(Me me) {
        INSTANCE.put("user", me);
    }

    public static Me getUser() {
        return (Me) INSTANCE.get("user");
    }
}
