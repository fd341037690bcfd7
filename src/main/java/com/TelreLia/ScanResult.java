/*
 * Holds a scan's text, raw bytes, result points and format, with an EnumMap of metadata that stays
 * null until first needed. putMetadata creates the map on first use. putAllMetadata adopts the
 * first map it is given and merges into it after that.
 */
package com.TelreLia;

import java.util.EnumMap;

public final class ScanResult {
    public EnumMap metadata;
    public final ScanFormat format;
    public final byte[] rawBytes;
    public ScanPoint[] resultPoints;
    public final String text;

    public ScanResult(String text, byte[] rawBytes, ScanPoint[] resultPoints, ScanFormat format) {
        this(text, rawBytes, resultPoints, format, 0);
    }

    /**
     * The trailing int is ignored, and metadata always starts null.
     */
    public ScanResult(String text, byte[] rawBytes, ScanPoint[] resultPoints, ScanFormat format, int reserved) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
        this.metadata = null;
    }

    /**
     * Null is ignored; when no map exists yet the given map is stored as is, so later changes made
     * by the caller show up here.
     */
    public final void putAllMetadata(EnumMap newMetadata) {
        if (newMetadata != null) {
            if (this.metadata == null) {
                this.metadata = newMetadata;
            } else {
                this.metadata.putAll(newMetadata);
            }
        }
    }

    public final void putMetadata(MetadataKey type, Object value) {
        if (this.metadata == null) {
            // Created on the first single put, keyed by MetadataKey.
            this.metadata = new EnumMap(MetadataKey.class);
        }
        this.metadata.put(type, value);
    }

    @Override
    public final String toString() {
        // Returns the decoded text itself, which is null if null was passed in.
        return this.text;
    }
}
