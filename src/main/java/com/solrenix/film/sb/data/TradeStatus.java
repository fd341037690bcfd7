/*
 * Holds one section heading's title, fixed at construction.
 */
package com.solrenix.film.sb.data;

/**
 * A trade status heading a section of the trade log.
 */
public final class TradeStatus {
    public final String title;

    public TradeStatus(String title) {
        this.title = title;
    }
}
