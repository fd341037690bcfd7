/*
 * Holds four display strings for a trade account: logo, title, subtitle and amount. They are fixed
 * at construction, and the amount is text, not a number.
 */
package com.solrenix.film.sb.data;

/**
 * A way to trade: its logo image, name, detail and amount.
 */
public final class TradeAccount {
    public final String logo;
    public final String title;
    public final String subtitle;
    public final String amount;

    public TradeAccount(String logo, String title, String subtitle, String amount) {
        this.logo = logo;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
    }
}
