package com.solrenix.film.sb.data;

/** A trade status heading a section of the trade log. */
public final class TradeStatus {
}
