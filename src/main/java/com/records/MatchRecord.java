/*
 * Carries a type id, a read-only source id, and a flags field that starts at 0 and that filters
 * may change.
 */
package com.records;

/**
 * A record a filter decides on; filters mark it in flags.
 */
public final class MatchRecord {
    public final Integer typeId;
    public int flags;
    private final Integer sourceId;

    public MatchRecord(Integer typeId, Integer sourceId) {
        this.typeId = typeId;
        this.sourceId = sourceId;
    }

    public Integer getSourceId() {
        return sourceId;
    }
}
