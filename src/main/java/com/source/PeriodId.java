package com.source;

/** Identifies the media period a stream belongs to. */
public class PeriodId {
}
