package com.solrenix.film.sb.data;

/** A customer-service contact. */
public final class ItemKeFu {
}
