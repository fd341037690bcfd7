// Stand-in for media3's androidx.media3.exoplayer.offline.DownloadService (the app's download service):
// only the static call that asks the service to set a download's stop reason. The engine that downloads
// is not part of this build, so the service itself does nothing with the request.
package androidx.media3.exoplayer.offline;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class DownloadService extends Service {
    public static final String ACTION_SET_STOP_REASON = "androidx.media3.exoplayer.downloadService.action.SET_STOP_REASON";
    public static final String KEY_CONTENT_ID = "content_id";
    public static final String KEY_STOP_REASON = "stop_reason";

    /** Sends the stop reason of download {@code id} to the service: 0 resumes it, any other stops it. */
    public static void sendSetStopReason(Context context, String id, int stopReason, boolean foreground) {
        // Always targets this class; media3's version takes the service class to start as an
        // argument.
        Intent intent = new Intent(context, DownloadService.class).setAction(ACTION_SET_STOP_REASON)
                .putExtra(KEY_CONTENT_ID, id).putExtra(KEY_STOP_REASON, stopReason);
        if (foreground) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Media3's onBind throws UnsupportedOperationException instead.
        return null;
    }
}
