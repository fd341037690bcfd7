/*
 * Holds the update's web address, fixed at construction and read through getWebUrl.
 */
package com.c.update;

/**
 * An available update of the app: where to get it on the web.
 */
public class UpdateInfo {

    private final String webUrl;

    public UpdateInfo(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
