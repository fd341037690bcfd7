/*
 * Holds a game category's cover and icon image strings, both set once.
 */
package com.solrenix.film.sb.data;

/**
 * A game category: its cover and icon images.
 */
public final class Game {
    public final String cover;
    public final String icon;

    public Game(String cover, String icon) {
        this.cover = cover;
        this.icon = icon;
    }
}
