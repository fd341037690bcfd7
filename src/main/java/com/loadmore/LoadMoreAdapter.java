/*
 * Wraps another RecyclerView adapter and adds one footer row after its items. Positions below the
 * wrapped count pass their view type, holder creation and binding straight through. The last
 * position gets the FOOTER type and a holder whose FrameLayout hosts the single footer view. An
 * observer on the wrapped adapter forwards its change notices at the same positions, which stay
 * valid because the footer always comes after every item. state and footerState are public so that
 * paging code can read and set them.
 */
package com.loadmore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows a list's items followed by a load-more footer.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The wrapped adapter must never return this view type, or its rows would be built as footers.
     */
    private static final int FOOTER = Integer.MIN_VALUE;

    public final LoadMoreState state = new LoadMoreState();
    /** The footer's state: 0 while the next page loads. */
    public int footerState = 1;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> items;
    private final View footer;

    @SuppressWarnings("unchecked")
    public LoadMoreAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> items, View footer) {
        this.items = (RecyclerView.Adapter<RecyclerView.ViewHolder>) items;
        this.footer = footer;
        // Registered once for the lifetime of this adapter, so changes made directly to the
        // wrapped adapter still reach the list.
        items.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                // RecyclerView reports moves one item at a time, so the from and to positions are
                // enough.
                notifyItemMoved(from, to);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one more than the wrapped count, so an empty list still shows the footer at
        // position 0.
        return items.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0 to 2 take the wrapped types and position 3 is FOOTER.
        return position == items.getItemCount() ? FOOTER : items.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != FOOTER) {
            return items.onCreateViewHolder(parent, viewType);
        }
        // The same footer view serves every footer holder and must leave its old parent first,
        // because Android throws when a view that has a parent is added to another.
        if (footer.getParent() != null) {
            ((ViewGroup) footer.getParent()).removeView(footer);
        }
        FrameLayout box = new FrameLayout(parent.getContext());
        // Full width and content height, so the footer spans the list like a row.
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        box.addView(footer);
        return new RecyclerView.ViewHolder(box) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer position binds nothing here; what it shows lives in the footer view itself.
        if (position < items.getItemCount()) {
            items.onBindViewHolder(holder, position);
        }
    }

    /**
     * With notify=false only the field changes; with notify=true the footer position, equal to the
     * wrapped count, is also marked changed.
     */
    public void setFooterState(int footerState, boolean notify) {
        this.footerState = footerState;
        if (notify) {
            notifyItemChanged(items.getItemCount());
        }
    }
}
