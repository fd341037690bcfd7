/*
 * Callbacks for remote player changes; of these, MediaClient calls only onStatusUpdated.
 */
package com.castmedia;

/** Told when the remote player's status, queue, metadata, ad break or preload changes. */
public interface MediaStatusListener {
    void onStatusUpdated();

    void onSendingRequest();

    void onQueueStatusUpdated();

    void onMetadataUpdated();

    void onAdBreakStatusUpdated();

    void onPreloadStatusUpdated();
}
