// Stand-in for Play services cast's ExpandedControllerActivity (the full-screen cast controller):
// a plain screen with a status line that follows the remote player through ExpandedControllerCallbacks.
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.belnolor.ExpandedControllerCallbacks;
import com.castmedia.MediaClient;

public class ExpandedControllerActivity extends Activity {
    /** Set while the screen stays open without a session. */
    public boolean keepOpenWithoutSession;
    public TextView statusTextView;
    public MediaClient client = new MediaClient();
    public int uiUpdates, metadataUpdates, adBreakUpdates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusTextView = new TextView(this);
        setContentView(statusTextView);
        client.listeners.add(new ExpandedControllerCallbacks(this));
    }

    public MediaClient getRemoteMediaClient() {
        return client;
    }

    /** Refreshes the controls; the status line leaves the loading text. */
    public void updateUi() {
        uiUpdates++;
        statusTextView.setText(null);
    }

    public void updateMetadata() {
        metadataUpdates++;
    }

    public void updateAdBreakStatus() {
        adBreakUpdates++;
    }
}
