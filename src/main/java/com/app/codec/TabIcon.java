/*
 * Holds one mutable IconData reference, which stays null until someone assigns it.
 */
package com.app.codec;

import com.icon.IconData;

/**
 * A tab's icon.
 */
public final class TabIcon {
    public IconData iconData;
}
