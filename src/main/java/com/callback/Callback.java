package com.callback;

/** The callback a renderer reports to. */
public class Callback {
}
