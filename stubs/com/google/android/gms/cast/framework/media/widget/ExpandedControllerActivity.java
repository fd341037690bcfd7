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
    public boolean AH1;
    public TextView in5;
    public MediaClient client = new MediaClient();
    public int uiUpdates, metadataUpdates, adBreakUpdates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        in5 = new TextView(this);
        setContentView(in5);
        client.listeners.add(new ExpandedControllerCallbacks(this));
    }

    public MediaClient gDT() {
        return client;
    }

    /** Refreshes the controls; the status line leaves the loading text. */
    public void QiR() {
        uiUpdates++;
        in5.setText(null);
    }

    public void Erh() {
        metadataUpdates++;
    }

    public void nTd() {
        adBreakUpdates++;
    }
}
