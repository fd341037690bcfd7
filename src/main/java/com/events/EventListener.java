package com.events;

/** A listener of player events. */
public class EventListener {
}
