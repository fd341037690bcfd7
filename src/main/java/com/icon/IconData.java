/*
 * Immutable holder of a single int value, set at construction.
 */
package com.icon;

/**
 * How a tab's icon is shown.
 */
public final class IconData {
    public final int value;

    public IconData(int value) {
        this.value = value;
    }
}
