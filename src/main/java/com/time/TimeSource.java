package com.time;

/** The system time: a renderer is given it, and a clock reads its elapsed real time from it. */
public class TimeSource {
}
