/*
 * A Timeline with no state; EMPTY is one shared instance.
 */
package com.media;

/** The media timeline a renderer plays in. */
public class Timeline {
    public static final Timeline EMPTY = new Timeline();
}
