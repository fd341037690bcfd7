/*
 * Builds a single shared DEFAULT once, when the class loads, by handing a TextDirections instance
 * and false to MenuPresenter; the private constructor allows no other instances.
 */
package com.textdir;

import com.menu.MenuPresenter;

/**
 * The first-strong direction algorithm; DEFAULT falls back to left-to-right.
 */
public final class TextDirections implements DirectionAlgorithm {
    public static final MenuPresenter DEFAULT = new MenuPresenter(new TextDirections(), false);

    private TextDirections() {
    }
}
