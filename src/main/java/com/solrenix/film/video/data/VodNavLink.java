/*
 * Holds a url fixed at construction and joins the vod list's items by implementing VodListItem.
 */
package com.solrenix.film.video.data;

import com.c.data.VodListItem;

/**
 * A navigation link of the vod list, opened through its url.
 */
public class VodNavLink implements VodListItem {
    private final String url;

    public VodNavLink(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
