/*
 * Holds a route selector's bundle and fills its category list lazily, so categories must be read
 * only after ensureCategories.
 */
package com.routing;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Selects media routes by their control categories, kept in a bundle under "controlCategories". */
public final class CategorySelector {
    /**
     * EMPTY is shared, so calling ensureCategories on it sets that one list for every user.
     */
    public static final CategorySelector EMPTY = new CategorySelector(new Bundle(), null);

    public final Bundle bundle;
    public List categories;

    public CategorySelector(Bundle bundle, ArrayList categories) {
        this.bundle = bundle;
        this.categories = categories;
    }

    /** Reads the categories from the bundle when they were not given. */
    public void ensureCategories() {
        if (categories == null) {
            categories = bundle.getStringArrayList("controlCategories");
            if (categories == null) {
                // An absent key leaves an immutable empty list, never null.
                categories = Collections.emptyList();
            }
        }
    }
}
