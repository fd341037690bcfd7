package com.emoji;

import com.flatdata.Lazy;

/** The metadata of one emoji, read from its flat-buffer item. */
public class EmojiMetadata {
    private final Lazy item;

    public EmojiMetadata(Lazy item) {
        this.item = item;
    }

    public Lazy getItem() {
        return item;
    }
}
