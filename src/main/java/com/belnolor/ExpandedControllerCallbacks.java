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
        ExpandedControllerActivity expandedControllerActivity = this.activity;
        com.castmedia.MediaClient client = expandedControllerActivity.gDT();
        // While a media session exists, AH1 is cleared and the UI is refreshed through QiR and
        // Erh.
        if (client != null && client.hasMediaSession()) {
            expandedControllerActivity.AH1 = false;
            expandedControllerActivity.QiR();
            expandedControllerActivity.Erh();
            return;
        }
        // Without a session, the activity closes unless AH1 is set.
        if (expandedControllerActivity.AH1) {
            return;
        }
        expandedControllerActivity.finish();
    }

    @Override
    public final void onSendingRequest() {
        ExpandedControllerActivity activity = this.activity;
        // Every outgoing request swaps in5 to the loading text until a later update replaces it.
        activity.in5.setText(activity.getResources().getString(R.string.cast_expanded_controller_loading));
    }

    @Override
    public final void onQueueStatusUpdated() {
    }

    @Override
    public final void onMetadataUpdated() {
        this.activity.Erh();
    }

    @Override
    public final void onAdBreakStatusUpdated() {
        this.activity.nTd();
    }

    @Override
    public final void onPreloadStatusUpdated() {
    }
}
