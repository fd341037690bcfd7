/*
 * A RecyclerView adapter over its own items list. Every row is the platform's
 * simple_list_item_activated_1 TextView. onBindViewHolder gives the item at the position to the
 * subclass's bind, which is expected to call show to set the text, the activated state and the
 * click listener. list puts any adapter into a new vertical RecyclerView.
 */
package com.b.rv.itemtype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of one-line rows; a subclass binds each item's text, selected state and click.
 */
public abstract class ItemAdapter<T> extends RecyclerView.Adapter<ItemHolder> {
    /**
     * Callers change this list directly and must then notify the adapter themselves, because the
     * adapter keeps no copy.
     */
    public final List<T> items = new ArrayList<>();

    /** A vertical list view showing the adapter's rows. */
    public static RecyclerView list(Context context, RecyclerView.Adapter<?> adapter) {
        RecyclerView view = new RecyclerView(context);
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(adapter);
        return view;
    }

    protected abstract void bind(ItemHolder holder, T item);

    /**
     * The activated state drives the highlight of the platform row layout. The listener is
     * replaced on every bind, so a recycled row never keeps the click of its previous item.
     */
    protected static void show(ItemHolder holder, String text, boolean selected, View.OnClickListener click) {
        ((TextView) holder.itemView).setText(text);
        holder.itemView.setActivated(selected);
        holder.itemView.setOnClickListener(click);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_activated_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // position must lie within items, or get throws an IndexOutOfBoundsException.
        bind(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
