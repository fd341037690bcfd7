/*
 * Keeps the remote player's latest status and notifies registered listeners on each change; a
 * non-null status means a session exists.
 */
package com.castmedia;

import java.util.ArrayList;

/** The client of a remote player; it has a media session while the player reports a status. */
public class MediaClient {
    public final ArrayList<MediaStatusListener> listeners = new ArrayList<>();
    public Object mediaStatus;

    public boolean hasMediaSession() {
        return mediaStatus != null;
    }

    /** Keeps the player's new status (null when the session ended) and tells each listener. */
    public void onStatus(Object status) {
        mediaStatus = status;
        // Iterating a copy lets a listener add or remove listeners during the callback without a
        // ConcurrentModificationException.
        for (MediaStatusListener listener : new ArrayList<>(listeners)) {
            listener.onStatusUpdated();
        }
    }
}
