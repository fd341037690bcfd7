package com.playcontrol;

/** Told of a video's play progress. */
public interface OnProgressListener {
}
