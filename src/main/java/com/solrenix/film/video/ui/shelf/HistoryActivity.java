/*
 * Lists watched vods with an ItemAdapter. Each row shows the vod's id, whether that id is in the
 * selection, and a click handler built with this activity. getSelection hands out the one
 * Selection the rows read.
 */
package com.solrenix.film.video.ui.shelf;

import android.os.Bundle;

import com.b.rv.itemtype.ItemAdapter;
import com.b.rv.itemtype.ItemHolder;
import com.c.ui.arch.XuArchActivity;
import com.lannodor.ItemClickHandler;
import com.lannodor.Selection;
import com.solrenix.film.video.data.VodCommon;

/**
 * The vods watched, selected by a tap.
 */
public class HistoryActivity extends XuArchActivity {
    public static int state;

    private final Selection selection = new Selection();
    public final ItemAdapter<VodCommon> adapter = new ItemAdapter<VodCommon>() {
        @Override
        protected void bind(ItemHolder holder, VodCommon item) {
            // The selection is checked at bind time, so a change shows only when rows are bound
            // again.
            show(holder, item.getStringId(), selection.ids.contains(item.getStringId()),
                    new ItemClickHandler(HistoryActivity.this, holder, item, 6));
        }
    };

    public Selection getSelection() {
        return selection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ItemAdapter.list(this, adapter));
    }
}
