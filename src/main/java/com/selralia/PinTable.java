/*
 * Maps small int handles to pinned snapshot ids held in a list; a removed entry becomes a null
 * slot, and the next add fills the lowest such slot before growing the list.
 */
package com.selralia;

import java.util.ArrayList;
import java.util.List;

/**
 * The snapshot ids pinned, each under the handle add gives; a freed handle is used again.
 */
public final class PinTable {
    public final List<Integer> ids = new ArrayList<>();

    public int add(int id) {
        // indexOf(null) finds the lowest freed slot; -1 means there is none, so the id goes on the
        // end.
        int handle = ids.indexOf(null);
        if (handle < 0) {
            ids.add(id);
            return ids.size() - 1;
        }
        ids.set(handle, id);
        return handle;
    }

    public void remove(int handle) {
        ids.set(handle, null);
    }
}
