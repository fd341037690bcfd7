package com.belnolor;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.hkanC300000V251228.T210121.R;

public final class ExpandedControllerCallbacks implements com.castmedia.MediaStatusListener {
    public final ExpandedControllerActivity activity;

    public ExpandedControllerCallbacks(ExpandedControllerActivity expandedControllerActivity) {
        this.activity = expandedControllerActivity;
    }

    @Override
    public final void onStatusUpdated() {
        com.castmedia.MediaClient client = activity.getRemoteMediaClient();
        // While a media session exists, keepOpenWithoutSession is cleared and the UI is refreshed
        // through updateUi and updateMetadata.
        if (client != null && client.hasMediaSession()) {
            activity.keepOpenWithoutSession = false;
            activity.updateUi();
            activity.updateMetadata();
            return;
        }
        // Without a session, the activity closes unless keepOpenWithoutSession is set.
        if (activity.keepOpenWithoutSession) {
            return;
        }
        activity.finish();
    }

    @Override
    public final void onSendingRequest() {
        // Every outgoing request swaps the status line to the loading text until a later update
        // replaces it.
        activity.statusTextView.setText(activity.getResources().getString(R.string.cast_expanded_controller_loading));
    }

    @Override
    public final void onQueueStatusUpdated() {
    }

    @Override
    public final void onMetadataUpdated() {
        this.activity.updateMetadata();
    }

    @Override
    public final void onAdBreakStatusUpdated() {
        this.activity.updateAdBreakStatus();
    }

    @Override
    public final void onPreloadStatusUpdated() {
    }
}
