/*
 * Drives a TikTokView overlay, added to a BaseVideoController on a VideoView, through a whole
 * playback under Robolectric. ShadowMediaPlayer is told that the URL holds a 60 000 ms clip that
 * prepares without delay. Each test first calls playingVideo, which fills the videoView and view
 * fields and leaves playback started. Time passes only when idle advances the main looper, so
 * checks made after a state change wait for the queued work to run.
 */
package com.solrenix.film.video.widget.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.solrenix.film.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import xyz.doikki.videoplayer.util.PlayerUtils;

@RunWith(RobolectricTestRunner.class)
public class TikTokViewTest {

    @Test
    public void overlayFollowsTheVideoView() {
        playingVideo();
        assertEquals(VideoView.STATE_PLAYING, videoView.getCurrentPlayState());
        assertEquals(View.GONE, view.loading.getVisibility());
        assertEquals(View.GONE, view.thumb.getVisibility());
        // Fifteen seconds is a quarter of the 60 s clip, and the bars count 1000 steps, so both
        // show 250.
        idle(15000);
        assertEquals(250, view.seekBar.getProgress());
        assertEquals(250, view.bottomProgress.getProgress());
        assertEquals("00:15 / 01:00", view.playTime.getText().toString());
        assertEquals("01:00", view.totalTime.getText().toString());

        // A tap pauses, a drag is no tap.
        touch(view, 10, 11);
        assertEquals(VideoView.STATE_PLAYING, videoView.getCurrentPlayState());
        // Lifting 1 px away from the press point already counts as a drag, but 0.6 px still counts
        // as a tap, so only this second touch pauses.
        touch(view, 10, 10.6f);
        assertEquals(VideoView.STATE_PAUSED, videoView.getCurrentPlayState());
        assertEquals(View.VISIBLE, view.playBtn.getVisibility());

        // Seeking to the bar's middle seeks to 30 s and resumes play.
        view.onStartTrackingTouch(view.seekBar);
        // While the bar is being tracked, player updates do not move it: 1000 ms of 60 000 ms
        // would be step 17, yet the bar stays at 250.
        view.setProgress(60000, 1000);
        assertEquals(250, view.seekBar.getProgress());
        view.seekBar.setProgress(500);
        // Stopping the track seeks to 500 / 1000 of 60 000 ms; idle(0) runs the queued work, and
        // the position check allows 100 ms of drift.
        view.onStopTrackingTouch(view.seekBar);
        idle(0);
        assertEquals(30000, videoView.getCurrentPosition(), 100);
        assertEquals(VideoView.STATE_PLAYING, videoView.getCurrentPlayState());

        // 701 and 702 are MediaPlayer's buffering start and end info codes, and the start shows
        // the loading view.
        videoView.onInfo(701, 0);
        assertEquals(View.VISIBLE, view.loading.getVisibility());
        videoView.onInfo(702, 0);
        // From the 30 s seek point, 31 s more passes the 60 s end, so playback completes and the
        // bar falls back to 0.
        idle(31000);
        assertEquals(VideoView.STATE_PLAYBACK_COMPLETED, videoView.getCurrentPlayState());
        assertEquals(View.VISIBLE, view.replay.getVisibility());
        assertEquals(0, view.seekBar.getProgress());

        // Replay shows loading at once and hides the replay layer; the error layer that follows is
        // hidden again by release, which brings the thumbnail back.
        view.replayIcon.performClick();
        assertEquals(View.VISIBLE, view.loading.getVisibility());
        assertEquals(View.GONE, view.replay.getVisibility());
        videoView.onError();
        assertEquals(View.VISIBLE, view.error.getVisibility());
        videoView.release();
        assertEquals(View.GONE, view.error.getVisibility());
        assertEquals(View.VISIBLE, view.thumb.getVisibility());
    }

    @Test
    public void progressAndTimeLabelRules() throws Exception {
        playingVideo();
        // mMediaPlayer is private in BaseVideoView, so reflection reaches the AndroidMediaPlayer
        // to feed buffering percentages straight into its listener, passing null as the
        // MediaPlayer.
        Field player = BaseVideoView.class.getDeclaredField("mMediaPlayer");
        player.setAccessible(true);
        ((AndroidMediaPlayer) player.get(videoView)).onBufferingUpdate(null, 95);
        view.setProgress(60000, 6000);
        // At 95 % buffered both bars show the full 1000, while 94 % below gives 940.
        assertEquals(1000, view.seekBar.getSecondaryProgress());
        assertEquals(1000, view.bottomProgress.getSecondaryProgress());
        ((AndroidMediaPlayer) player.get(videoView)).onBufferingUpdate(null, 94);
        // A zero duration disables the seek bar but leaves its progress (100, from 6000 of 60 000)
        // and the play-time label as they were, while the total label reads 00:00.
        view.setProgress(0, 0);
        assertEquals(940, view.seekBar.getSecondaryProgress());
        assertFalse(view.seekBar.isEnabled());
        assertEquals(100, view.seekBar.getProgress());
        assertEquals("00:06 / 01:00", view.playTime.getText().toString());
        assertEquals("00:00", view.totalTime.getText().toString());
        // A user change to 250 of 1000 sets the current-time label to a quarter of 60 s, 00:15.
        view.onProgressChanged(view.seekBar, 250, true);
        assertEquals("00:15", view.currTime.getText().toString());

        // An ad's progress area shows no times; its seek bar still does, 14dp tall while touched.
        view.setIsAdType(true);
        // A press on the progress area leaves the time layout hidden, and only a press on the seek
        // bar shows it; that handler returns false, so the seek bar still gets the event.
        view.onTouch(view.findViewById(R.id.lyt_progress), event(MotionEvent.ACTION_DOWN));
        assertEquals(View.GONE, view.timeLayout.getVisibility());
        assertFalse(view.onTouch(view.seekBar, event(MotionEvent.ACTION_DOWN)));
        assertEquals(View.VISIBLE, view.timeLayout.getVisibility());
        assertEquals(View.GONE, view.playTime.getVisibility());
        assertEquals(PlayerUtils.dp2px(view.getContext(), 14), view.seekBar.getLayoutParams().height);
        // Lifting hides the times again and shrinks the bar back to 1dp.
        view.onTouch(view.seekBar, event(MotionEvent.ACTION_UP));
        assertEquals(View.GONE, view.timeLayout.getVisibility());
        assertEquals(PlayerUtils.dp2px(view.getContext(), 1), view.seekBar.getLayoutParams().height);

        // Without a known duration the labels stay as they are.
        videoView.release();
        view.onTouch(view.seekBar, event(MotionEvent.ACTION_DOWN));
        assertEquals(View.GONE, view.timeLayout.getVisibility());
    }

    private VideoView videoView;
    private TikTokView view;

    private void playingVideo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "https://example.com/v.mp4";
        // The MediaInfo is keyed by the same data source the VideoView will open: duration 60 000
        // ms, preparation delay 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.getApplicationContext(), Uri.parse(url),
                Collections.emptyMap()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        VideoViewManager.instance().setPlayOnMobileNetwork(true);
        videoView = new VideoView(activity);
        BaseVideoController controller = new BaseVideoController(activity) {
            @Override
            protected int getLayoutId() {
                return 0;
            }
        };
        view = new TikTokView(activity);
        controller.addControlComponent(view);
        videoView.setVideoController(controller);
        activity.setContentView(videoView);
        videoView.setUrl(url);
        videoView.start();
        // Until the looper runs, the player is still preparing and the overlay shows loading;
        // idle(0) lets preparation finish.
        assertEquals(View.VISIBLE, view.loading.getVisibility());
        idle(0);
    }

    private static MotionEvent event(int action) {
        return MotionEvent.obtain(0, 0, action, 10, 10, 0);
    }

    /**
     * Moves the main looper clock forward by millis and runs every task due by then; 0 runs only
     * what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Both events share time 0 and y 10; only the lift x differs, and that decides tap or drag.
     */
    private static void touch(View view, float x, float upX) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, upX, 10, 0));
    }
}
