/*
 * Holds one trade log entry's title, amount, status and time as final strings.
 */
package com.solrenix.film.sb.data;

/**
 * A trade in the trade log.
 */
public final class TradeItem {
    public final String title;
    public final String amount;
    public final String status;
    public final String time;

    public TradeItem(String title, String amount, String status, String time) {
        this.title = title;
        this.amount = amount;
        this.status = status;
        this.time = time;
    }
}
