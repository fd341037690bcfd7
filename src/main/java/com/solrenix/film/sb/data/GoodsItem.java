package com.solrenix.film.sb.data;

/** An item on sale. */
public final class GoodsItem {
}
