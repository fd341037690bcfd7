/*
 * Holds the flat-buffer table of one emoji's metadata.
 */
package com.emoji;

import com.flatdata.Table;

/** The metadata of one emoji, read from its flat-buffer item. */
public class EmojiMetadata {
    private final Table item;

    public EmojiMetadata(Table item) {
        this.item = item;
    }

    public Table getItem() {
        return item;
    }
}
