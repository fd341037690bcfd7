/*
 * Holds a banner's url, fixed at construction and read back through getUrl.
 */
package com.c.data;

/**
 * One banner of the vod list, opened through its url.
 */
public class VodBannerItem {
    private final String url;

    public VodBannerItem(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
