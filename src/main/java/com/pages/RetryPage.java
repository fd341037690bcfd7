/*
 * Inflates its layout and wires the retry control to a ClickAction. It also sets the list to a
 * LoadMoreAdapter wrapping items, whose load-more calls go to controller. Callers then call update
 * to switch between progress and retry.
 */
package com.pages;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.loadmore.DefaultLoadMoreView;
import com.dalrolor.ClickAction;
import com.hkanC300000V251228.T210121.R;
import com.loadmore.LoadMoreAdapter;

/**
 * A list loaded page by page through its controller, with a load-more footer and, while it has
 * nothing to show, a retry control.
 */
public class RetryPage extends FrameLayout {

    private final PageController controller = new PageController();
    private final RecyclerView.Adapter<?> items;
    private final View progress;
    private final View retry;

    public RetryPage(Context context, int retryAction, RecyclerView.Adapter<?> items) {
        super(context);
        inflate(context, R.layout.retry_page, this);
        // Set before update runs below, since update reads the item count.
        this.items = items;
        progress = findViewById(R.id.page_progress);
        retry = findViewById(R.id.page_retry);
        retry.setOnClickListener(new ClickAction(this, retryAction));
        LoadMoreAdapter adapter = new LoadMoreAdapter(items, new DefaultLoadMoreView(context));
        // Load-more events from the footer advance the controller's page.
        adapter.state.listener = controller;
        RecyclerView list = findViewById(R.id.page_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        update(false);
    }

    public PageController controller() {
        return controller;
    }

    /** Shows the page loading, or else the retry control if it has no items. */
    public void update(boolean loading) {
        progress.setVisibility(loading ? VISIBLE : GONE);
        // Retry shows only when idle and empty: update(false) with 0 items shows it, update(false)
        // with 3 items hides it, and loading always hides it.
        retry.setVisibility(!loading && items.getItemCount() == 0 ? VISIBLE : GONE);
    }
}
