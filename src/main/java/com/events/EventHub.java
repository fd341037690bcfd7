package com.events;

/** Hands player events to their listeners. */
public class EventHub {
}
