package com.events;

/** The source of a renderer's events. */
public class EventSource {
}
