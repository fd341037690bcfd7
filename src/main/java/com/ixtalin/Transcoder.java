package com.ixtalin;

/** Turns a resource of one class into another. */
public class Transcoder {
}
