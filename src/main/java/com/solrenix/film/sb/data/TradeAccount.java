package com.solrenix.film.sb.data;

/** A way to trade. */
public final class TradeAccount {
}
