/*
 * Shared mutable fields: loading marks a page in flight, and listener receives load-more requests.
 */
package com.loadmore;

/**
 * Whether a list's next page is being loaded, and who loads it.
 */
public class LoadMoreState {

    public boolean loading;
    public Listener listener;

    public interface Listener {
        void onLoadMore();
    }
}
