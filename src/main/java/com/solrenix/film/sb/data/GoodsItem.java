/*
 * Holds an item's name and its price, the price kept as text.
 */
package com.solrenix.film.sb.data;

/**
 * An item on sale and its price.
 */
public final class GoodsItem {
    public final String name;
    public final String price;

    public GoodsItem(String name, String price) {
        this.name = name;
        this.price = price;
    }
}
