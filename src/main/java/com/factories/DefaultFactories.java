/*
 * Shared static list of default factories; it starts out empty here.
 */
package com.factories;

import java.util.ArrayList;

/**
 * The factories every registry has after its own.
 */
public final class DefaultFactories {
    public static final ArrayList factories = new ArrayList();

    private DefaultFactories() {
    }
}
