package com.solrenix.film.sb.data;

/** A payment made. */
public final class PayOrder {
}
