package com.time;

/** The system time a clock reads its elapsed real time from. */
public class TimeSource {
}
