/*
 * Mutable holder of one public offset, which starts at Long.MAX_VALUE.
 */
package com.media;

/** Builds a format; offset is its subsample offset, Long.MAX_VALUE for none. */
public class FormatBuilder {
    public long offset = Long.MAX_VALUE;
}
