/*
 * Keeps one static DataBinderMapperImpl, created when the class loads, which BaseBinding.bind uses
 * for every lookup.
 */
package com.bindingcore;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Holds the app's data-binding mapper.
 */
public final class BindingUtil {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private BindingUtil() {
    }
}
