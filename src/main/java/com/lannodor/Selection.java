/*
 * A mutable set of selected ids; toggling "a" twice leaves the set as it was.
 */
package com.lannodor;

import java.util.HashSet;
import java.util.Set;

/**
 * The ids of a list's selected items.
 */
public final class Selection {
    public final Set<String> ids = new HashSet<>();

    /** Selects the id or unselects it if it was selected; returns whether it is selected now. */
    public boolean toggle(String id) {
        // remove reports whether the id was present, so one lookup decides both cases.
        if (ids.remove(id)) {
            return false;
        }
        ids.add(id);
        return true;
    }
}
