package com.solrenix.film.sb.data;

/** A game category. */
public final class Game {
}
