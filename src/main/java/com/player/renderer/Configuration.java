package com.player.renderer;

/** A renderer's configuration while it is enabled. */
public class Configuration {
}
