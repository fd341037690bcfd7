/*
 * Robolectric test that builds ExpandedControllerActivity and takes the first listener registered
 * on its RemoteMediaClient. It then drives that listener and the client's status callback, and
 * checks the status text, the update counters, the keep-open flag and finishing.
 */
package com.belnolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.castmedia.MediaClient;
import com.castmedia.MediaStatusListener;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.hkanC300000V251228.T210121.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpandedControllerCallbacksTest {

    @Test
    public void screenFollowsTheRemotePlayer() {
        ExpandedControllerActivity activity = Robolectric.buildActivity(ExpandedControllerActivity.class).setup().get();
        MediaClient client = activity.getRemoteMediaClient();
        // Index 0 assumes the activity's listener is the first one registered.
        MediaStatusListener callbacks = client.listeners.get(0);
        callbacks.onSendingRequest();
        assertEquals(activity.getString(R.string.cast_expanded_controller_loading), activity.statusTextView.getText().toString());
        activity.keepOpenWithoutSession = true;
        // A non-null status clears keepOpenWithoutSession, refreshes the UI and metadata once
        // each, and empties the status text.
        client.onStatus(new Object());
        assertFalse(activity.keepOpenWithoutSession);
        assertEquals(1, activity.uiUpdates);
        assertEquals(1, activity.metadataUpdates);
        assertEquals("", activity.statusTextView.getText().toString());
        callbacks.onMetadataUpdated();
        callbacks.onAdBreakStatusUpdated();
        assertEquals(2, activity.metadataUpdates);
        assertEquals(1, activity.adBreakUpdates);

        // Without a session the screen closes, unless it is kept open.
        activity.keepOpenWithoutSession = true;
        client.onStatus(null);
        assertFalse(activity.isFinishing());
        activity.keepOpenWithoutSession = false;
        client.onStatus(null);
        assertTrue(activity.isFinishing());
        // Null statuses did not refresh the UI, so uiUpdates is still 1.
        assertEquals(1, activity.uiUpdates);
    }
}
