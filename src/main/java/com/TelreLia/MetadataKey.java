/*
 * Declares two constants; their order fixes their ordinal values at 0 and 1.
 */
package com.TelreLia;

/**
 * Kinds of extra data a scan result may carry.
 */
public enum MetadataKey {
    ORIENTATION,
    ERROR_CORRECTION_LEVEL
}
