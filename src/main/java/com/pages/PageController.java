/*
 * page starts at 0; refresh sets it to 1 and each load-more adds one, giving 1, 2, 3.
 */
package com.pages;

import com.loadmore.LoadMoreState;

/**
 * Which page of a list is asked for: a refresh asks for the first again, load-more for the next.
 */
public class PageController implements LoadMoreState.Listener {

    public int page;

    public void refresh() {
        page = 1;
    }

    @Override
    public void onLoadMore() {
        page++;
    }
}
