/*
 * Binds each video item as a row keyed by its string id. The row is marked selected when that id
 * is in this section's own Selection, and its click handler gets the value 4.
 */
package com.lannodor;

import com.b.rv.itemtype.ItemAdapter;
import com.b.rv.itemtype.ItemHolder;
import com.solrenix.film.video.data.VideoCommon;

/**
 * The video section of the shelf: rows that are selected by a tap.
 */
public final class VideoSection extends ItemAdapter<VideoCommon> {
    private final Selection selection = new Selection();

    public Selection getSelection() {
        return selection;
    }

    @Override
    protected void bind(ItemHolder holder, VideoCommon item) {
        show(holder, item.getStringId(), selection.ids.contains(item.getStringId()),
                new ItemClickHandler(this, holder, item, 4));
    }
}
