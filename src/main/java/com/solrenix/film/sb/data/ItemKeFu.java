/*
 * Holds one contact's name, fixed at construction.
 */
package com.solrenix.film.sb.data;

/**
 * A customer-service contact.
 */
public final class ItemKeFu {
    public final String name;

    public ItemKeFu(String name) {
        this.name = name;
    }
}
