package com.solrenix.film.sb.data;

/** A trade in the trade log. */
public final class TradeItem {
}
