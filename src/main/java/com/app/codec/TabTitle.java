/*
 * Holds one mutable TitleInfo reference, which stays null until someone assigns it.
 */
package com.app.codec;

import com.title.TitleInfo;

/**
 * A tab's title.
 */
public final class TabTitle {
    public TitleInfo titleInfo;
}
