package com.common;

/** The time source a renderer is given. */
public class TimeSource {
}
