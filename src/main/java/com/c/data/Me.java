/*
 * An immutable profile holding only the user's name, set once at construction.
 */
package com.c.data;

/**
 * The signed-in user's profile.
 */
public class Me {
    private final String name;

    public Me(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
